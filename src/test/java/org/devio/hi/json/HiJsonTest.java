/*
 * Checks HiJson through JUnit: text parses into an org.json object or array, get steps down by key
 * or index, value reads the node or one key, and count gives an array's length. Misses and text
 * that is not JSON yield null, zero or the same HiJson, so chains continue.
 */
package org.devio.hi.json;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import static org.junit.Assert.*;

public class HiJsonTest {
    /**
     * Two items under shop.items, so index 1 reaches sku "B2" and the array counts 2.
     */
    private static final String SHOP = "{\"shop\":{\"items\":[{\"sku\":\"A1\"},{\"sku\":\"B2\"}]}}";

    @Test
    public void parsesObjectAndArrayText() {
        assertTrue(new HiJson("{\"a\":1}").value() instanceof JSONObject);
        assertTrue(new HiJson("[1,2]").value() instanceof JSONArray);
    }

    @Test
    public void walksNestedObjectsAndArrays() {
        assertEquals("B2", new HiJson(SHOP).get("shop").get("items").get(1).value("sku"));
    }

    @Test
    public void readsValues() {
        HiJson json = new HiJson(new JSONObject("{\"n\":7}"));
        assertEquals(7, ((JSONObject) json.value()).getInt("n"));
        assertEquals(Integer.valueOf(7), json.value("n"));
    }

    @Test
    public void countsArrayElements() {
        assertEquals(2, new HiJson(SHOP).get("shop").get("items").count());
    }

    @Test
    public void textThatIsNotJsonGivesNullZeroAndItself() {
        // Covers a bare word and a truncated array.
        for (String text : new String[]{"not json", "[oops"}) {
            HiJson json = new HiJson(text);
            assertNull(json.value());
            assertEquals(0, json.count());
            assertSame(json, json.get("a"));
            assertSame(json, json.get(0));
        }
    }

    @Test
    public void missesReturnNullOrItself() {
        HiJson object = new HiJson(SHOP);
        assertNull(object.value("missing"));
        assertSame(object, object.get("missing"));
        // An object counts 0 despite holding a key.
        assertEquals(0, object.count());

        HiJson items = object.get("shop").get("items");
        // Index 5 is past both elements; a key on an array reads null.
        assertSame(items, items.get(5));
        assertNull(items.value("sku"));
    }
}
