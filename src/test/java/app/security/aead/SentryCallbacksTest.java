/*
 * Checks TaggedCallback objects built with different integer tags, and a JSON-reading helper built
 * on WrapperDelegate. The tests cover values built on demand, changes to a Sentry scope and the
 * calls to its observers, the clock, and how JSON text becomes Java maps, lists and scalars.
 * Robolectric runs them so that android.os.SystemClock works on the JVM.
 */
package app.security.aead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import app.wrapper.WrapperDelegate;
import io.sentry.SentryOptions;
import io.sentry.i1_2;
import io.sentry.l2_2;
import io.sentry.vendor.gson.stream.a_2;
import io.sentry.y4_2;
import io.sentry.clientreport.ClientReportKey;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SentryCallbacksTest {
    /**
     * Returns the value of the node the reader holds after reading all of the text. When there is
     * no node it returns null, so the "null" case passes whichever way the reader stores it.
     */
    static Object json(String text) {
        WrapperDelegate reader = new WrapperDelegate(28);
        reader.readValue(new i1_2(0, new a_2(new StringReader(text))));
        return reader.peekNode() == null ? null : reader.peekNode().getValue();
    }

    @Test
    public void lazyValues() {
        assertTrue(new TaggedCallback(11).e() instanceof io.sentry.w2_2);
        // Tag 12 must build a fresh object on every call.
        TaggedCallback metrics = new TaggedCallback(12);
        assertNotSame(metrics.e(), metrics.e());
        // Tag 0 must give an unmodifiable map of 104 counters, all at zero. The get with a newly
        // made ClientReportKey works only if keys compare by value.
        Map<ClientReportKey, AtomicLong> counters = (Map<ClientReportKey, AtomicLong>) new TaggedCallback(0).e();
        assertEquals(8 * 13, counters.size());
        assertEquals(0, counters.get(new ClientReportKey("sample_rate", "transaction")).get());
        assertThrows(UnsupportedOperationException.class,
                () -> counters.put(new ClientReportKey("other", "error"), new AtomicLong()));
    }

    @Test
    public void scopeCallbacks() {
        SentryOptions options = new SentryOptions();
        List<y4_2> observed = new ArrayList<>();
        options.getScopeObservers().add(observed::add);
        l2_2 scope = new l2_2(options);
        scope.a = "level";
        scope.d = "user";
        scope.transaction = "checkout";
        scope.g.add("fingerprint");
        scope.h.add("breadcrumb");
        scope.i.put("tag", "v");
        scope.r.add("attachment");

        // Tag 7 must null each field set above and empty each filled collection. It must also call
        // the observer exactly once, with an argument equal to the cleared h.
        new TaggedCallback(7).h(scope);
        assertNull(scope.a);
        assertNull(scope.d);
        assertNull(scope.transaction);
        assertTrue(scope.g.isEmpty() && scope.h.isEmpty() && scope.i.isEmpty() && scope.r.isEmpty());
        assertEquals(Collections.singletonList(scope.h), observed);

        // Tag 15 must store the t_2.b instance itself, not an equal copy. Tag 0 must leave a last
        // action that points back at this same scope.
        new TaggedCallback(15).h(scope);
        assertSame(io.sentry.protocol.t_2.b, scope.replayId);
        new TaggedCallback(0).h(scope);
        assertSame(scope, scope.lastAction.scope);
    }

    @Test
    public void clockIsUptime() {
        // Exact equality holds because Robolectric's SystemClock stays still until a test advances
        // it.
        assertEquals(SystemClock.uptimeMillis(), new TaggedCallback(0).getCurrentTimeMillis());
    }

    @Test
    public void jsonBecomesMapsListsAndScalars() {
        // Numbers that fit an int must come back as Integer, because Map equality compares boxed
        // types. 5000000000 must come back as Long and 0.5 as Double. Null array elements are
        // kept, and key order does not matter to the check.
        Map<String, Object> nested = new LinkedHashMap<>();
        nested.put("id", 1);
        nested.put("tags", Arrays.asList("a", null));
        Map<String, Object> expected = new LinkedHashMap<>();
        expected.put("items", Arrays.asList(nested, Collections.emptyMap()));
        expected.put("big", 5_000_000_000L);
        expected.put("ratio", 0.5);
        expected.put("ok", true);
        expected.put("none", null);
        expected.put("empty", Collections.emptyList());
        assertEquals(expected, json("{\"items\":[{\"id\":1,\"tags\":[\"a\",null]},{}],"
                + "\"big\":5000000000,\"ratio\":0.5,\"ok\":true,\"none\":null,\"empty\":[]}"));
        assertEquals("top", json("\"top\""));
        assertEquals(Collections.emptyList(), json("[]"));
        assertNull(json("null"));
    }
}
