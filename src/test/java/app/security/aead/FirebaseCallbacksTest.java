/*
 * Exercises TaggedCallback, whose int kind picks what each callback method does. The tests cover
 * component factories, the cache-provider choice, client task scheduling, cursor reads, task
 * continuations, and registrar, view and RPC hooks. then and failureOf run a continuation directly
 * on an already finished Task, and failureOf returns the code of the FirestoreException it
 * expects. Robolectric supplies MatrixCursor and Activity.
 */
package app.security.aead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.MatrixCursor;
import android.widget.EditText;
import androidx.appcompat.widget.x3_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import componentsupport.ServiceComponent;
import executors.UiExecutor;
import firestore.CacheSettings;
import firestore.FirestoreErrorCode;
import firestore.FirestoreException;
import firestore.FirestoreSettings;
import firestore.PersistentCacheSettings;
import firestorecore.FirestoreClient;
import firestorecore.MemoryComponentProvider;
import firestorecore.SqliteComponentProvider;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import model.MutableDocument;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import platforminfo.LibraryVersion;
import platforminfo.UserAgentPublisher;
import rpc.RpcCall;
import rpc.Status;
import rpc.StatusException;
import rpc.StatusRuntimeException;

@RunWith(RobolectricTestRunner.class)
public class FirebaseCallbacksTest {
    /**
     * Tasks.forResult and Tasks.forException return completed tasks, so then sees a final outcome
     * without waiting.
     */
    static Object then(int kind, Task task) throws Exception {
        return new TaggedCallback(kind).then(task);
    }

    static FirestoreErrorCode failureOf(int kind, Task task) {
        return assertThrows(FirestoreException.class, () -> then(kind, task)).code;
    }

    @Test
    public void componentFactoriesCreateTheirComponents() {
        Set versions = Collections.singleton(new LibraryVersion());
        // A fake container in which only LibraryVersion has instances; every other type gets an
        // empty set.
        x3_2 container = type -> type == LibraryVersion.class ? versions : Collections.emptySet();
        // Kinds 0 to 2 return shared executors, with kind 1 giving c and kind 2 giving b.
        assertSame(ExecutorsRegistrar.a.get(), new TaggedCallback(0).create(container));
        assertSame(ExecutorsRegistrar.c.get(), new TaggedCallback(1).create(container));
        assertSame(ExecutorsRegistrar.b.get(), new TaggedCallback(2).create(container));
        assertSame(UiExecutor.INSTANCE, new TaggedCallback(3).create(container));
        String[] services = {"database", "transport-legacy", "transport-cct", "transport", "firestore", "installations"};
        // Each kind from 4 to 9 builds a ServiceComponent for services[kind - 4], bound to the
        // same container; kind 8, for example, gives "firestore".
        for (int kind = 4; kind <= 9; kind++) {
            ServiceComponent component = (ServiceComponent) new TaggedCallback(kind).create(container);
            assertEquals(services[kind - 4], component.service);
            assertSame(container, component.container);
        }
        UserAgentPublisher publisher = (UserAgentPublisher) new TaggedCallback(10).create(container);
        assertSame(versions, publisher.libraryVersions);
        // Kind 11's publisher carries the very service object that kind 10's publisher has.
        assertSame(publisher.service, ((UserAgentPublisher) new TaggedCallback(11).create(container)).service);
    }

    @Test
    public void cacheSettingsWinOverThePersistenceFlag() {
        TaggedCallback provider = new TaggedCallback(0);
        // Explicit cache settings beat the boolean: persistent settings give SQLite even when it
        // is false, and plain CacheSettings give memory even when it is true.
        assertTrue(provider.apply(new FirestoreSettings(new PersistentCacheSettings(), false)) instanceof SqliteComponentProvider);
        assertTrue(provider.apply(new FirestoreSettings(new CacheSettings(), true)) instanceof MemoryComponentProvider);
        // With no cache settings the flag alone decides: true gives SQLite, false gives memory.
        assertTrue(provider.apply(new FirestoreSettings(null, true)) instanceof SqliteComponentProvider);
        assertTrue(provider.apply(new FirestoreSettings(null, false)) instanceof MemoryComponentProvider);
    }

    @Test
    public void clientWorkIsQueuedUnlessTerminated() {
        FirestoreClient client = new FirestoreClient();
        for (int kind = 1; kind <= 3; kind++) {
            assertTrue(((Task) new TaggedCallback(kind).apply(client)).isSuccessful());
        }
        // Kind 4 takes an Executor instead. Runnable::run executes inline, so the returned Task
        // has already failed by the time it is checked.
        Task cleared = (Task) new TaggedCallback(4).apply((java.util.concurrent.Executor) Runnable::run);
        assertEquals(FirestoreErrorCode.FAILED_PRECONDITION, ((FirestoreException) cleared.getException()).code);
        // After terminate, the same kinds throw IllegalStateException instead of returning a Task.
        client.terminate();
        for (int kind = 1; kind <= 3; kind++) {
            TaggedCallback callback = new TaggedCallback(kind);
            assertThrows(IllegalStateException.class, () -> callback.apply(client));
        }
    }

    @Test
    public void cursorReadsColumnZero() {
        MatrixCursor cursor = new MatrixCursor(new String[] {"n"});
        cursor.addRow(new Object[] {5_000_000_000L});
        cursor.moveToFirst();
        assertEquals(5_000_000_000L, new TaggedCallback(5).apply(cursor));
        // As an int the value keeps its low 32 bits: 5,000,000,000 minus 4,294,967,296 is
        // 705,032,704, while kinds 5 and 40 read the full long.
        assertEquals(705032704, new TaggedCallback(6).apply(cursor));
        assertEquals(5_000_000_000L, new TaggedCallback(40).apply(cursor));
        cursor.close();
    }

    @Test
    public void continuationsMapTaskOutcomes() throws Exception {
        MutableDocument found = new MutableDocument(true, false);
        // Kind 23 returns the document for flags (true, false) and null for (false, true), and
        // fails with UNAVAILABLE for (false, false).
        assertSame(found, then(23, Tasks.forResult(found)));
        assertNull(then(23, Tasks.forResult(new MutableDocument(false, true))));
        assertEquals(FirestoreErrorCode.UNAVAILABLE, failureOf(23, Tasks.forResult(new MutableDocument(false, false))));

        // Kind 24 returns a Task instead of throwing: successful for a result, and holding the
        // same exception object for a failure.
        assertTrue(((Task) then(24, Tasks.forResult("x"))).isSuccessful());
        Exception failure = new Exception("lost");
        assertSame(failure, ((Task) then(24, Tasks.forException(failure))).getException());

        assertNull(then(26, Tasks.forResult(null)));
        // Status codes 5 and 7 map to NOT_FOUND and PERMISSION_DENIED, whether they arrive in the
        // checked or the runtime status exception.
        assertEquals(FirestoreErrorCode.NOT_FOUND, failureOf(26, Tasks.forException(new StatusException(new Status(5, "gone")))));
        assertEquals(FirestoreErrorCode.PERMISSION_DENIED,
                failureOf(26, Tasks.forException(new StatusRuntimeException(new Status(7, "no")))));
        IllegalStateException other = new IllegalStateException("odd");
        // Any other exception is wrapped as UNKNOWN with the original as its cause, while a
        // FirestoreException is rethrown unchanged.
        FirestoreException wrapped = assertThrows(FirestoreException.class, () -> then(26, Tasks.forException(other)));
        assertEquals(FirestoreErrorCode.UNKNOWN, wrapped.code);
        assertSame(other, wrapped.getCause());
        FirestoreException own = new FirestoreException("own", FirestoreErrorCode.ABORTED);
        assertSame(own, assertThrows(FirestoreException.class, () -> then(26, Tasks.forException(own))));

        // With a null task, kinds 27 and 30 still return fixed values.
        assertEquals(403, then(27, null));
        assertEquals(-1, then(30, null));
    }

    @Test
    public void registrarViewAndRpcCallbacks() {
        List components = Collections.singletonList("component");
        assertSame(components, new TaggedCallback(0).processRegistrar(() -> components));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText view = new EditText(activity);
        activity.setContentView(view);
        // test is false until the EditText has focus and true after requestFocus.
        assertFalse(new TaggedCallback(0).test(view));
        view.requestFocus();
        assertTrue(new TaggedCallback(0).test(view));

        RpcCall call = new RpcCall();
        new TaggedCallback(0).onSuccess(call);
        assertTrue(call.completed);
    }
}
