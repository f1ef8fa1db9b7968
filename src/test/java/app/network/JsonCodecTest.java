package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonCodecTest {

    public static class Account {
        String name;
        int age;
        ArrayList<String> tags;
        Account inner;
    }

    @Test
    public void parsesEncodesAndPrettyPrintsMapsAndObjects() {
        LegacyJsonCodec codec = new LegacyJsonCodec();
        HashMap<String, Object> map = codec.parseMap("{\"a\":1,\"b\":[1,\"x\"],\"c\":{\"d\":\"e\"},\"n\":null}");
        assertEquals(1, map.get("a"));
        assertEquals(Arrays.asList(1, "x"), map.get("b"));
        assertEquals("e", ((HashMap<?, ?>) map.get("c")).get("d"));
        assertTrue("JSON null is dropped", !map.containsKey("n"));
        assertEquals(map, codec.parseMap(codec.encodeMap(map)));

        Account account = new Account();
        account.name = "li";
        account.age = 30;
        account.tags = new ArrayList<>(Arrays.asList("a", "b"));
        account.inner = new Account();
        account.inner.name = "wu";
        Account back = codec.fromJson(codec.toJsonString(account), Account.class);
        assertEquals("li", back.name);
        assertEquals(30, back.age);
        assertEquals(account.tags, back.tags);
        assertEquals("wu", back.inner.name);
        assertNull(back.inner.tags);

        assertEquals("{\n\t\"k\":[\n\t\t1\n\t]\n}", codec.prettyPrint("{\"k\":[1]}"));
    }

    @Test
    public void badInputGivesEmptyResults() {
        assertTrue(JsonCodec.parseMap("{broken").isEmpty());
        assertTrue(JsonCodec.parseMap(null).isEmpty());
        assertEquals("{\n\n}", JsonCodec.prettyPrint("not json"));
        assertEquals("", JsonCodec.toJsonString(null));
        // a scalar that is not a number fails the whole conversion
        assertNull(JsonCodec.fromJson("{\"age\":\"old\"}", Account.class));
        // no text reads like empty text: an object with nothing set
        Account none = JsonCodec.fromJson(null, Account.class);
        assertNull(none.name);
        assertEquals(0, none.age);
    }
}
