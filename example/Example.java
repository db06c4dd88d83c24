import org.devio.hi.json.HiJson;

/**
 * Reads JSON text from standard input and walks the steps given as arguments (digits an index,
 * any other a key), then prints the value reached and the count() of what the last step reached.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        HiJson parent = new HiJson(new String(System.in.readAllBytes(), "UTF-8"));
        HiJson reached = parent;
        String last = null;
        boolean lastIsKey = false;
        for (String step : args) {
            parent = reached;
            last = step;
            lastIsKey = !step.matches("\\d+");
            reached = lastIsKey ? parent.get(step) : parent.get(Integer.parseInt(step));
        }
        Object value = lastIsKey ? parent.value(last) : reached.value();
        System.out.println(value);
        System.out.println(reached.count());
    }
}
