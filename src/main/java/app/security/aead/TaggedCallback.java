/*
 * One class stands behind many callback interfaces, and the final int kind picks the branch each
 * method runs. Depending on kind it acts as a Firebase component factory, a Firestore continuation
 * or function, a Sentry scope action or value supplier, an uptime clock, or a Tink key parser for
 * XChaCha20Poly1305, AES-CMAC and HMAC proto keys. Each method reads kind on its own, so a given
 * kind only makes sense for the interface its creator passes the instance as. A kind without its
 * own case falls into that method's default branch.
 */
package app.security.aead;

import android.database.Cursor;
import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.widget.x3_2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.database.DatabaseRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.firestore.FirestoreRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import runnables.TaggedRunnable;

import io.sentry.c1_2;
import io.sentry.l2_2;
import io.sentry.m2_2;
import io.sentry.o0_2;
import io.sentry.p0_2;
import io.sentry.w2_2;
import io.sentry.y4_2;

import java.security.GeneralSecurityException;
import java.util.Set;

import com.google.crypto.tink.proto.HmacKey;
import com.google.crypto.tink.util.Bytes;

import rpc.StatusRuntimeException;

import firestore.CacheSettings;
import firestore.FirestoreErrorCode;
import firestore.FirestoreException;
import firestore.FirestoreSettings;
import firestore.PersistentCacheSettings;

import firestorecore.SqliteComponentProvider;

import keybuilders.KeyBuilder;
import keybuilders.SecretBytes;

/**
 * Shared implementation of several callback interfaces; {@link #kind} selects which behaviour
 * an instance provides.
 */
public final class TaggedCallback implements keyinternal.KeyParserFunction, keyinternal.SerializationCallback, platforminfo.PlatformCallback, componentsupport.ComponentFactory, events.EventHandler, Continuation, remote.RemoteCallback, OnSuccessListener, remote.RemoteFunction, componentsupport.RegistrarProcessor, viewcallbacks.ViewCondition, viewcallbacks.ViewCallback, listeners.ResultListener, m2_2, c1_2, io.sentry.util.a_2, io.sentry.util.c_2, io.sentry.transport.ICurrentDateProvider {

    /** Selects the behaviour of this instance. */
    public final int kind;

    /**
     * Kind never changes after construction, e.g. new TaggedCallback(3) used as a key parser
     * always runs the XChaCha20Poly1305 branch of parseKey.
     */
    public TaggedCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Kinds 0 to 2 call get() on three different ExecutorsRegistrar fields, and kind 3 returns the
     * shared UiExecutor.INSTANCE.
     */
    @Override
    public Object create(x3_2 container) {
        switch (this.kind) {
            case 0:
                return ExecutorsRegistrar.a.get();
            case 1:
                return ExecutorsRegistrar.c.get();
            case 2:
                return ExecutorsRegistrar.b.get();
            case 3:
                return executors.UiExecutor.INSTANCE;
            case 4:
                // Kinds 4 to 9 pass the container straight to a registrar's static factory method
                // and return its result unchanged.
                return DatabaseRegistrar.a(container);
            case 5:
                return TransportRegistrar.b(container);
            case 6:
                return TransportRegistrar.c(container);
            case 7:
                return TransportRegistrar.a(container);
            case 8:
                return FirestoreRegistrar.a(container);
            case 9:
                return FirebaseInstallationsRegistrar.a(container);
            default: {
                // Every kind outside 0 to 9 builds a new UserAgentPublisher from the set
                // container.i returns for LibraryVersion.class and the one process-wide
                // PublisherService.
                Set subscribers = container.i(platforminfo.LibraryVersion.class);
                platforminfo.PublisherService publisherService = platforminfo.PublisherService.instance;
                // Double-checked creation: the second read inside the lock stops two threads that
                // both saw null from each creating their own PublisherService.
                if (publisherService == null) {
                    synchronized (platforminfo.PublisherService.class) {
                        publisherService = platforminfo.PublisherService.instance;
                        if (publisherService == null) {
                            publisherService = new platforminfo.PublisherService(0);
                            platforminfo.PublisherService.instance = publisherService;
                        }
                    }
                }
                return new platforminfo.UserAgentPublisher(subscribers, publisherService);
            }
        }
    }

    @Override
    public void accept(Object value) {
    }

    @Override
    public Object apply(Object input) {
        switch (this.kind) {
            case 0: {
                FirestoreSettings settings = (FirestoreSettings) input;
                CacheSettings cacheSettings = settings.cacheSettings;
                // Explicit cache settings take priority over the older flag, e.g.
                // PersistentCacheSettings picks the SQLite provider even if persistenceEnabled is
                // false; with cacheSettings null and persistenceEnabled true, the SQLite provider
                // is also chosen.
                return (cacheSettings != null ? cacheSettings instanceof PersistentCacheSettings : settings.persistenceEnabled)
                        ? new SqliteComponentProvider(settings)
                        : new firestorecore.MemoryComponentProvider(settings);
            }
            case 1: {
                firestorecore.FirestoreClient client = (firestorecore.FirestoreClient) input;
                // The client is checked before any work is queued; the returned task belongs to a
                // fresh TaskCompletionSource that is handed to the queued runnable.
                client.verifyNotTerminated();
                TaskCompletionSource source = new TaskCompletionSource<>();
                TaggedRunnable runnable = new TaggedRunnable(28, client, source);
                client.asyncQueue.enqueue(runnable);
                return source.getTask();
            }
            case 2: {
                firestorecore.FirestoreClient client = (firestorecore.FirestoreClient) input;
                client.verifyNotTerminated();
                // Kinds 2 and 3 differ only in the tag passed to ClientTask, 3 and 2 respectively,
                // and both return what enqueue returns.
                firestorecore.ClientTask clientTask = new firestorecore.ClientTask(client, 3);
                return client.asyncQueue.enqueue(clientTask);
            }
            case 3: {
                firestorecore.FirestoreClient client = (firestorecore.FirestoreClient) input;
                client.verifyNotTerminated();
                firestorecore.ClientTask clientTask = new firestorecore.ClientTask(client, 2);
                return client.asyncQueue.enqueue(clientTask);
            }
            case 4: {
                // Kind 4 ignores its input and returns a task that has already failed with
                // FAILED_PRECONDITION.
                return Tasks.forException(new FirestoreException("Persistence cannot be cleared while the firestore instance is running.",
                        FirestoreErrorCode.FAILED_PRECONDITION));
            }
            case 5:
                // The cursor must already sit on a row; kind 6 boxes column 0 as an Integer, and
                // kinds 5, 7, 8 and any kind without its own case box it as a Long.
                return ((Cursor) input).getLong(0);
            case 6:
                return ((Cursor) input).getInt(0);
            case 7:
                return ((Cursor) input).getLong(0);
            case 8:
                return ((Cursor) input).getLong(0);
            default:
                return ((Cursor) input).getLong(0);
        }
    }

    @Override
    public java.util.List processRegistrar(ComponentRegistrar registrar) {
        return registrar.getComponents();
    }

    @Override
    public boolean test(View view) {
        // Passes only while the view holds focus; kind is not consulted.
        return view.hasFocus();
    }

    @Override
    public void onEvent(payload.Payload payload) {
        String s = (String) (Object) payload;
    }

    /**
     * Returns a new object on each call: a w2_2 for kind 11, a metrics b_2 for kinds 12 and 13,
     * and a counter map for any other kind.
     */
    @Override
    public Object e() {
        switch (this.kind) {
            case 11:
                return new w2_2(0);
            case 12:
                return new io.sentry.metrics.b_2();
            case 13:
                return new io.sentry.metrics.b_2();
            default: {
                // One counter per (discard reason, data category) pair.
                java.util.concurrent.ConcurrentHashMap<io.sentry.clientreport.ClientReportKey, java.util.concurrent.atomic.AtomicLong> byCategoryAndReason = new java.util.concurrent.ConcurrentHashMap<>();
                // The map gets one zero counter per DiscardReason and DataCategory pair, so 3
                // reasons and 4 categories would give 12 entries; the unmodifiable wrapper fixes
                // the key set, while each AtomicLong can still be incremented in place.
                for (io.sentry.clientreport.DiscardReason reason : io.sentry.clientreport.DiscardReason.values()) {
                    for (io.sentry.DataCategory category : io.sentry.DataCategory.values()) {
                        byCategoryAndReason.put(new io.sentry.clientreport.ClientReportKey(reason.getReason(), category.getCategory()), new java.util.concurrent.atomic.AtomicLong(0L));
                    }
                }
                return java.util.Collections.unmodifiableMap(byCategoryAndReason);
            }
        }
    }

    @Override
    public Object f() {
        return null;
    }

    @Override
    public void handle(events.Event event) {
    }

    @Override
    public long getCurrentTimeMillis() {
        // Counts uptime since boot, not wall-clock time, so readings compare only with other
        // readings from the same boot and do not advance during deep sleep.
        return SystemClock.uptimeMillis();
    }

    @Override
    public void h(o0_2 scope) {
        switch (this.kind) {
            case 7: {
                // Kind 7 nulls four fields and clears several collections; the session read from h
                // goes first to x() and then to l of each observer from the l field, and only then
                // do a() and the last clear run.
                l2_2 hubScope = (l2_2) scope;
                hubScope.a = null;
                hubScope.d = null;
                hubScope.f = null;
                hubScope.e = null;
                hubScope.g.clear();
                y4_2 prevSession = hubScope.h;
                prevSession.x();
                for (p0_2 obs : hubScope.l.getScopeObservers()) {
                    obs.l(prevSession);
                }
                hubScope.i.clear();
                hubScope.j.clear();
                hubScope.k.clear();
                hubScope.a();
                hubScope.r.clear();
                return;
            }
            case 15: {
                // Kind 15 checks the scope for null, labelled it, before casting it and calling b.
                common.CommonUtil.checkNotNull(scope, "it");
                ((l2_2) scope).b(io.sentry.protocol.t_2.b);
                return;
            }
            default: {
                // Any other kind wraps the scope in a ScopeAction tagged 21 and hands that to the
                // scope's d method.
                scopeactions.ScopeAction targetLambda = new scopeactions.ScopeAction(scope, 21);
                ((l2_2) scope).d(targetLambda);
                return;
            }
        }
    }

    /**
     * Kind 3 parses XChaCha20Poly1305 keys, kind 8 AES-CMAC keys and every other kind HMAC keys.
     * Each branch checks the type URL before its try, so a mismatch escapes as
     * IllegalArgumentException rather than GeneralSecurityException.
     */
    @Override
    public primitives.Key parseKey(keyinternal.Serialization serializedParams) throws GeneralSecurityException {
        switch (kind) {
            case 3: {
                keyinternal.ProtoKeySerialization p = (keyinternal.ProtoKeySerialization) serializedParams;
                if (!p.typeUrl.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
                    throw new IllegalArgumentException(
                            "Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
                }
                try {
                    com.google.crypto.tink.proto.XChaCha20Poly1305Key format =
                            com.google.crypto.tink.proto.XChaCha20Poly1305Key.parseFrom(
                                    p.value, com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite.getEmptyRegistry());
                    // This exception is thrown inside the try but is not a caught type, so its own
                    // message reaches the caller.
                    if (format.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    XChaCha20Poly1305Variant variant;
                    // LEGACY and CRUNCHY both map to CRUNCHY. Any other prefix type, including
                    // UNKNOWN_PREFIX, is rejected, and the message reports the prefix type's number.
                    switch (p.outputPrefixType) {
                        case TINK:
                            variant = XChaCha20Poly1305Variant.TINK;
                            break;
                        case LEGACY:
                        case CRUNCHY:
                            variant = XChaCha20Poly1305Variant.CRUNCHY;
                            break;
                        case RAW:
                            variant = XChaCha20Poly1305Variant.NO_PREFIX;
                            break;
                        default:
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: "
                                    + p.outputPrefixType.getNumber());
                    }
                    // Key bytes are copied into a new SecretBytes and idRequirement is passed
                    // through; unlike the other two branches, this one does not convert an
                    // IllegalArgumentException.
                    return XChaCha20Poly1305Key.create(variant, new SecretBytes(Bytes.copyFrom(format.getKeyValue().toByteArray())), p.idRequirement);
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
                }
            }
            case 8: {
                keyinternal.ProtoKeySerialization p = (keyinternal.ProtoKeySerialization) serializedParams;
                if (!p.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    throw new IllegalArgumentException(
                            "Wrong type URL in call to AesCmacParameters.parseParameters");
                }
                try {
                    com.google.crypto.tink.proto.AesCmacKey format =
                            com.google.crypto.tink.proto.AesCmacKey.parseFrom(
                                    p.value,
                                    com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite.getEmptyRegistry());
                    if (format.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    parambuilders.AesCmacParametersBuilder params =
                            new parambuilders.AesCmacParametersBuilder();
                    // Key size is the byte length of the stored key, e.g. a 32-byte value with tag
                    // size 16 gives key size 32 and tag size 16; an IllegalArgumentException from
                    // the builders becomes the generic error below, and its cause is dropped.
                    params.setKeySize(format.getKeyValue().size());
                    params.setTagSize(format.getParams().getTagSize());
                    params.variant = mac.AesCmacSerialization.toVariant(p.outputPrefixType);
                    mac.AesCmacParameters parameters = params.build();
                    KeyBuilder builder = new KeyBuilder();
                    builder.parameters = parameters;
                    builder.keyBytes = new SecretBytes(Bytes.copyFrom(format.getKeyValue().toByteArray()));
                    builder.idRequirement = p.idRequirement;
                    return builder.buildAesCmacKey();
                } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
                    throw new GeneralSecurityException("Parsing AesCmacKey failed");
                }
            }
            default: {
                keyinternal.ProtoKeySerialization p = (keyinternal.ProtoKeySerialization) serializedParams;
                if (!p.typeUrl.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                    throw new IllegalArgumentException(
                            "Wrong type URL in call to HmacProtoSerialization.parseKey");
                }
                try {
                    HmacKey format =
                            HmacKey.parseFrom(
                                    p.value,
                                    com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite.getEmptyRegistry());
                    if (format.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    parambuilders.HmacParametersBuilder builder =
                            new parambuilders.HmacParametersBuilder(8);
                    // Key size, tag size, hash type and variant all come from the proto and the
                    // serialization's prefix type.
                    builder.keySize = format.getKeyValue().size();
                    builder.tagSize = format.getParams().getTagSize();
                    builder.hashType = mac.HmacSerialization.toHashType(format.getParams().getHash());
                    builder.variant = mac.HmacSerialization.toVariant(p.outputPrefixType);
                    mac.HmacParameters params = builder.build();
                    KeyBuilder builder2 = new KeyBuilder();
                    builder2.parameters = params;
                    builder2.keyBytes = new SecretBytes(Bytes.copyFrom(format.getKeyValue().toByteArray()));
                    builder2.idRequirement = p.idRequirement;
                    return builder2.buildHmacKey();
                } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
                    // Parse errors and builder IllegalArgumentExceptions end up as one message
                    // with no cause attached.
                    throw new GeneralSecurityException("Parsing HmacKey failed");
                }
            }
        }
    }

    /**
     * For every kind the result is cast to rpc.RpcCall and completed, so any other type throws
     * ClassCastException.
     */
    @Override
    public void onSuccess(Object result) {
        ((rpc.RpcCall) result).complete();
    }

    /**
     * Kinds 23, 24, 26 and 27 have their own branches; any other kind, e.g. 25, returns -1 without
     * reading the task.
     */
    @Override
    public Object then(Task task) throws Exception {
        switch (this.kind) {
            case 23: {
                // getResult rethrows if the task failed. A found document is returned and a
                // document known to be missing yields null; any other state fails with
                // UNAVAILABLE, since the cache cannot answer.
                model.MutableDocument document = (model.MutableDocument) task.getResult();
                if (document.isFoundDocument()) {
                    return document;
                }
                if (!document.isNoDocument()) {
                    throw new FirestoreException("Failed to get document from cache. (However, this document may exist on the server. Run again without setting source to CACHE to attempt to retrieve the document from the server.)",
                            FirestoreErrorCode.UNAVAILABLE);
                }
                return null;
            }
            case 24:
                // Kind 24 drops the result on success and passes the same exception on in a new
                // failed task.
                return task.isSuccessful() ? Tasks.forResult(null) : Tasks.forException(task.getException());
            case 26:
                if (task.isSuccessful()) {
                    return (Void) task.getResult();
                }
                // gRPC status exceptions, checked or runtime, are mapped through
                // exceptionFromStatus, and any result that is not a FirestoreException is wrapped
                // as UNKNOWN with the original as its cause, e.g. a mapped FirestoreException is
                // rethrown as is.
                Exception exception = task.getException();
                if (exception instanceof rpc.StatusException) {
                    exception = remote.RemoteUtil.exceptionFromStatus(((rpc.StatusException) exception).status);
                } else if (exception instanceof StatusRuntimeException) {
                    exception = remote.RemoteUtil.exceptionFromStatus(((StatusRuntimeException) exception).status);
                }
                if (!(exception instanceof FirestoreException)) {
                    throw new FirestoreException(exception.getMessage(),
                            FirestoreErrorCode.UNKNOWN, exception);
                }
                throw exception;
            case 27:
                // Kind 27 returns 403 without reading the task.
                return 403;
            default:
                return -1;
        }
    }
}
