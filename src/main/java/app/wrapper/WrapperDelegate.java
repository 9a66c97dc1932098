/*
 * Adapts one object held in delegate to many unrelated callback and interface roles. Each method
 * casts delegate to the type its role expects, so an instance must only be used through the role
 * that matches its constructor, or a ClassCastException follows. Beyond plain forwarding, it
 * gzip-wraps serializer streams and picks a security provider. It also zigzag-encodes signed
 * protobuf integers and resolves config strings through scopes and defaults. Finally, it rebuilds
 * JSON values from a token reader, using delegate as an ArrayList stack.
 */
package app.wrapper;

import app.security.aead.TaggedCallback;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ContentInfo;
import android.view.Window;
import android.view.accessibility.AccessibilityEvent;

import androidx.appcompat.widget.o_2;

import app.analytics.ConfigDefaults;
import app.analytics.ConfigManager;
import app.analytics.ConfigScope;
import app.analytics.ConfigStore;
import app.analytics.ConfigValue;
import app.analytics.MemorySnapshot;
import app.analytics.MemoryStats;
import app.analytics.RecordSerializer;
import app.analytics.SdkContext;
import app.analytics.SdkLog;
import app.analytics.SdkState;
import app.analytics.Serializer;
import app.analytics.SerializerFactory;
import app.analytics.SerializerWrapper;
import app.analytics.WorkerThread;
import app.appcompat.PanelState;
import app.appcompat.WindowDelegate;
import app.callbacks.DeferredValue;
import app.capabilities.FeatureSource;
import app.channel.MessageHandler;
import app.compat.CompatHost;
import app.crypto.ProviderEngine;
import app.crypto.ProviderPolicy;
import app.data.DataSource;
import app.features.Feature;
import app.graphics.FontStyleExtractor;
import app.hooks.ListenerHost;
import app.io.Streams;
import app.items.ItemRegistry;
import app.listeners.Listener;
import app.menu.MenuCallback;
import app.menu.MenuModel;
import app.output.ConfigWriter;
import app.output.WriterOptions;
import app.plugin.PluginHost;
import app.provider.FontInfo;
import app.session.SessionStarter;
import app.session.StartResult;
import app.store.DefaultStore;
import app.support.AccessibilityChannel;
import app.support.Binding;
import app.support.ConfigCache;
import app.support.ResultBuilder;
import app.tree.ConfigNode;
import app.values.ItemValue;
import app.view.ContentInfoSource;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.protobuf.b_2;
import com.google.protobuf.m_2;
import com.google.protobuf.t_2;
import com.google.protobuf.u1_2;

import io.sentry.a1_2;
import io.sentry.c1_2;
import io.sentry.d1;
import io.sentry.e1_2;
import io.sentry.f1_2;
import io.sentry.g1_2;
import io.sentry.h1_2;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class WrapperDelegate implements MenuCallback, o_2, ContentInfoSource, FontStyleExtractor,
    SerializerFactory, Serializer, SessionStarter, OnCompleteListener, ProviderPolicy, Continuation,
    OnSuccessListener, MessageHandler, ItemRegistry, ListenerHost, FeatureSource {

  /**
   * Single shared instance, created lazily by getInstance with kind 0, so its delegate is the
   * ConfigManager singleton.
   */
  public static WrapperDelegate instance;

  /**
   * The wrapped object. Every role method casts it, so its runtime type must match the constructor
   * that set it.
   */
  public Object delegate;
  /**
   * Set by every constructor. Among the methods shown, only toString reads it, to choose its
   * format.
   */
  public int kind;

  public WrapperDelegate(Object delegate, int kind) {
    this.kind = kind;
    this.delegate = delegate;
  }

  @Override
  public final StartResult startSession(String sessionGuid) {
    // Starts the worker on a new thread and returns SUCCESS at once, without waiting for or
    // checking the thread's outcome.
    new WorkerThread(sessionGuid).start();
    return StartResult.SUCCESS;
  }

  @Override
  public final void writeCompressed(OutputStream out, Object data) throws IOException {
    GZIPOutputStream gzos = null;
    try {
      // The GZIPOutputStream constructor already writes the gzip header, so a null delegate or
      // null data still leaves a gzip stream with no payload once it is closed. If the constructor
      // throws, gzos stays null and out is left to the caller.
      gzos = new GZIPOutputStream(out);
      if (delegate != null && data != null) {
        ((Serializer) delegate).writeCompressed(gzos, data);
      }
    } finally {
      Streams.closeQuietly(gzos);
    }
  }

  @Override
  public final Serializer createSerializer(int version) {
    // The version argument is ignored; each call returns a fresh wrapper around
    // RecordSerializer(3).
    return new SerializerWrapper(new RecordSerializer(3));
  }

  @Override
  public final Object loadWithProvider(String algorithm) throws GeneralSecurityException {
    // Providers are tried in this order; the first one that yields an instance wins.
    String[] providerNames = {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};

    // Providers not installed on the device are skipped, so the list may be empty.
    ArrayList providerList = new ArrayList();
    for (int i = 0; i < providerNames.length; i++) {
      Provider provider = Security.getProvider(providerNames[i]);
      if (provider != null) {
        providerList.add(provider);
      }
    }
    // Only the first failure is kept as the cause and later ones are dropped. With no installed
    // provider the loop never runs and the thrown exception has no cause.
    Exception failure = null;
    Iterator it = providerList.iterator();
    while (it.hasNext()) {
      try {
        return ((ProviderEngine) delegate).create(algorithm, (Provider) it.next());
      } catch (Exception e) {
        if (failure == null) {
          failure = e;
        }
      }
    }
    throw new GeneralSecurityException("No good Provider found.", failure);
  }

  /**
   * Constructing GZIPInputStream reads the gzip header, so input that is not gzip fails with
   * IOException here, before the delegate is consulted, and in is closed. With a null delegate the
   * result is null and in is still closed.
   */
  @Override
  public final Object readCompressed(InputStream in) throws IOException {
    GZIPInputStream gzin = null;
    try {
      gzin = new GZIPInputStream(in);

      if (delegate != null) {
        return ((Serializer) delegate).readCompressed(gzin);
      }
      return null;
    } finally {
      // Closing gzin also closes in. When the constructor failed, gzin is still null, so in is
      // closed directly.
      Streams.closeQuietly(gzin != null ? gzin : in);
    }
  }

  /**
   * The item, listener and feature methods below all forward to the object returned by the
   * PluginHost's getDelegate, which is looked up again on every call.
   */
  @Override
  public final void removeItem(int itemToRemove) {
    ((PluginHost) delegate).getDelegate().removeItem(itemToRemove);
  }

  @Override
  public final void setItem(int itemToAdd, ItemValue fallback) {
    ((PluginHost) delegate).getDelegate().setItem(itemToAdd, fallback);
  }

  @Override
  public final void addItem(int itemToAdd, ItemValue fallback) {
    ((PluginHost) delegate).getDelegate().addItem(itemToAdd, fallback);
  }

  @Override
  public final void removeListener(Listener listener) {
    ((PluginHost) delegate).getDelegate().removeListener(listener);
  }

  @Override
  public final void addListener(Listener listener) {
    ((PluginHost) delegate).getDelegate().addListener(listener);
  }

  @Override
  public final Feature getFeature(int feature) {
    return ((PluginHost) delegate).getDelegate().getFeature(feature);
  }

  @Override
  public final boolean onMenuOpened(MenuModel menu) {
    // Only the root menu is reported, and only when the window has an action bar. Submenus and
    // windows without an action bar skip the callback, yet the method still returns true.
    if ((menu == menu.getRootMenu()) && ((WindowDelegate) delegate).hasActionBar) {
      Window.Callback cb = ((WindowDelegate) delegate).window.getCallback();
      if (cb != null && !((WindowDelegate) delegate).destroyed) {
        cb.onMenuOpened(108, menu);
      }
    }
    return true;
  }

  @Override
  public final void onPanelClosed(MenuModel menu, boolean allMenusClosing) {
    MenuModel v = menu.getRootMenu();
    // delegated is true when menu is a submenu. The panel search then uses the root menu, because
    // panels are matched by the menu they own.
    boolean delegated = (v != menu);
    WindowDelegate windowDelegate = (WindowDelegate) delegate;
    MenuModel target = delegated ? v : menu;
    PanelState[] panels = windowDelegate.panels;
    int count = panels != null ? panels.length : 0;
    PanelState panel = null;
    // Reference comparison finds the first panel holding target. A null panels array or no match
    // leaves panel null, and nothing is closed.
    for (int i = 0; i < count; i++) {
      PanelState candidate = panels[i];
      if (candidate != null && candidate.menu == target) {
        panel = candidate;
        break;
      }
    }
    if (panel != null) {
      // For a submenu, the root menu goes to callOnPanelClosed and the panel is closed with true,
      // ignoring allMenusClosing. For the root menu, the caller's flag is passed through.
      if (delegated) {
        windowDelegate.callOnPanelClosed(panel.featureId, panel, v);
        windowDelegate.closePanel(panel, true);
      } else {
        windowDelegate.closePanel(panel, allMenusClosing);
      }
    }
  }

  /**
   * Both font accessors cast their argument, so anything other than a FontInfo throws
   * ClassCastException.
   */
  @Override
  public final int getWeight(Object font) {
    return ((FontInfo) font).weight;
  }

  @Override
  public final boolean isItalic(Object font) {
    return ((FontInfo) font).italic;
  }

  @Override
  public final String toString() {
    // Kind 0 defers to the ConfigManager's text and kind 5 labels the wrapped ContentInfo. Any
    // other kind falls back to Object's class-and-hash form.
    switch (kind) {
      case 0:
        return ((ConfigManager) delegate).toString();

      case 5:
        return "ContentInfoCompat{" + delegate + "}";

      default:
        return super.toString();
    }
  }

  /**
   * Passes the raw IEEE bit pattern, so NaN payloads are kept rather than canonicalized as
   * doubleToLongBits would do.
   */
  public final void writeDouble(int fieldNumber, double value) throws IOException {
    ((t_2) delegate).x0(fieldNumber, Double.doubleToRawLongBits(value));
  }

  public final void writeInt64(int fieldNumber, long value) throws IOException {
    ((t_2) delegate).I0(fieldNumber, value);
  }

  /**
   * writeFixed64 and writeSFixed64 make the identical call, so the same 64 bits are written for
   * both.
   */
  public final void writeFixed64(int fieldNumber, long value) throws IOException {
    ((t_2) delegate).x0(fieldNumber, value);
  }

  public final void writeMessage(int fieldNumber, u1_2 schema, Object value) throws IOException {
    ((t_2) delegate).B0(fieldNumber, (b_2) value, schema);
  }

  public final void writeSFixed32(int fieldNumber, int value) throws IOException {
    ((t_2) delegate).v0(fieldNumber, value);
  }

  /**
   * Zigzag-maps the int so that small magnitudes of either sign give small unsigned values. The
   * arithmetic shift yields all ones for negatives, so -1 becomes 1, 1 becomes 2 and -2 becomes 3.
   */
  public final void writeSInt32(int fieldNumber, int value) throws IOException {
    ((t_2) delegate).G0(fieldNumber, (value << 1 ^ value >> 31));
  }

  /**
   * Same mapping over 64 bits, shifting by 63. Long.MIN_VALUE shifts left to 0, and 0 XOR all ones
   * gives -1.
   */
  public final void writeSInt64(int fieldNumber, long value) throws IOException {
    ((t_2) delegate).I0(fieldNumber, (value << 1 ^ value >> 63));
  }

  public final void writeEnum(int fieldNumber, int value) throws IOException {
    ((t_2) delegate).z0(fieldNumber, value);
  }

  public final void writeSFixed64(int fieldNumber, long value) throws IOException {
    ((t_2) delegate).x0(fieldNumber, value);
  }

  public final void writeBool(int fieldNumber, boolean value) throws IOException {
    ((t_2) delegate).r0(fieldNumber, value);
  }

  public final void writeBytes(int fieldNumber, m_2 value) throws IOException {
    ((t_2) delegate).t0(fieldNumber, value);
  }

  /**
   * Unlike its neighbours, this takes the value before the field number. The float's raw bits go
   * through the same call as the 32-bit fixed writers.
   */
  public final void writeFloat(float value, int fieldNumber) throws IOException {
    ((t_2) delegate).v0(fieldNumber, Float.floatToRawIntBits(value));
  }

  public final void writeGroup(int fieldNumber, u1_2 schema, Object value) throws IOException {
    t_2 output = (t_2) delegate;
    b_2 message = (b_2) value;
    // The schema writes the message between two F0 calls on the same field number, so these three
    // steps must stay in this order. output.c is this wrapper when output came through the t_2
    // constructor below.
    output.F0(fieldNumber, 3);
    schema.i(message, output.c);
    output.F0(fieldNumber, 4);
  }

  public final void writeFixed32(int fieldNumber, int value) throws IOException {
    ((t_2) delegate).v0(fieldNumber, value);
  }

  /**
   * writeInt32 and writeEnum share one call, and writeInt64 and writeUInt64 share another.
   * writeUInt32 uses the same call as writeSInt32, but without the zigzag mapping.
   */
  public final void writeInt32(int fieldNumber, int value) throws IOException {
    ((t_2) delegate).z0(fieldNumber, value);
  }

  public final void writeUInt32(int fieldNumber, int value) throws IOException {
    ((t_2) delegate).G0(fieldNumber, value);
  }

  public final void writeUInt64(int fieldNumber, long value) throws IOException {
    ((t_2) delegate).I0(fieldNumber, value);
  }

  /**
   * Synchronized, so concurrent first calls create only one instance. Calling before SDK
   * initialization only logs an error; the instance is still created and cached, bound to whatever
   * ConfigManager.getInstance returns at that moment.
   */
  public static synchronized WrapperDelegate getInstance() {
    if (instance == null) {
      if (!SdkState.initialized.get()) {
        SdkLog.error(
            "Flurry SDK must be initialized before starting config");
      }
      instance = new WrapperDelegate(0);
    }
    return instance;
  }

  /**
   * The no-argument form is kind 22, so delegate becomes DefaultStore.instance.
   */
  public WrapperDelegate() {
    this(22);
  }

  @Override
  public final Object then(Task task) {
    Uri uri = (Uri) delegate;
    Uri.Builder uriBuilder = uri.buildUpon();
    // On success the token is appended as the appCheckToken query parameter. On failure the error
    // is logged and an unchanged copy of the URI is returned, so the caller proceeds without a
    // token instead of failing.
    if (task.isSuccessful()) {
      com.google.android.recaptcha.internal.a_2.r(task.getResult());
      return uriBuilder.appendQueryParameter("appCheckToken", (String) task.getResult()).build();
    }
    Exception e = task.getException();
    Log.e("GenericIdpActivity", "Unexpected error getting App Check token: " + e.getMessage());
    return uriBuilder.build();
  }

  public WrapperDelegate(int kind) {
    this.kind = kind;
    // Kinds other than 9, 22, 28 and 29, including 0, fall to default and bind the ConfigManager
    // singleton.
    switch (kind) {
      default:
        delegate = ConfigManager.getInstance();
        return;
      case 22:
        delegate = DefaultStore.instance;
        break;
      case 9:
        // Kind 9 records heap used as total minus free JVM memory at construction. systemUsed is
        // filled only when an app context is set; otherwise it keeps its default.
        MemoryStats.refresh();
        MemorySnapshot snapshot = new MemorySnapshot();
        snapshot.timestampNanos = System.nanoTime();
        Runtime runtime = Runtime.getRuntime();
        snapshot.heapUsed = runtime.totalMemory() - runtime.freeMemory();
        Context context = SdkContext.appContext;
        if (context != null) {
          ActivityManager.MemoryInfo memoryInfo;
          memoryInfo = MemoryStats.getMemoryInfo(context);
          snapshot.systemUsed = memoryInfo.totalMem - memoryInfo.availMem;
        }
        delegate = snapshot;
        return;
      case 29:
        delegate = new Handler(Looper.getMainLooper());
        break;
      case 28:
        delegate = new ArrayList();
        break;
    }
  }

  public WrapperDelegate(ProviderEngine delegate2) {
    this(delegate2, 17);
  }

  public WrapperDelegate(PluginHost delegate2) {
    this(delegate2, 21);
  }

  public WrapperDelegate(ContentInfo delegate2) {
    this(delegate2, 5);
    // getClass makes a null ContentInfo fail at once with NullPointerException, although delegate
    // has already been assigned.
    delegate2.getClass();
  }

  public WrapperDelegate(DataSource delegate2) {
    this(delegate2, 24);
  }

  public WrapperDelegate(TaskCompletionSource delegate2) {
    this(delegate2, 19);
  }

  public WrapperDelegate(Looper delegate2) {
    this(delegate2, 29);
    // The Looper stored by this(...) is immediately replaced by a Handler on it, so a kind 29
    // delegate is always a Handler.
    delegate = new Handler(delegate2);
  }

  public WrapperDelegate(CompatHost delegate2) {
    this(delegate2, 11);
  }

  public WrapperDelegate(t_2 delegate2) {
    this(delegate2, 23);
    // Null is rejected with a NullPointerException naming output. Linking delegate2.c back to this
    // wrapper is what writeGroup later hands to the schema along with the message.
    if (delegate2 == null) {
      throw new NullPointerException("output");
    } else {
      delegate = delegate2;
      delegate2.c = this;
    }
  }

  /**
   * Counts the latch down on any completion, successful or not, so a waiting thread wakes either
   * way.
   */
  @Override
  public final void onComplete(Task task) {
    ((CountDownLatch) delegate).countDown();
  }

  public final void writeConfig(ConfigNode node, BufferedWriter writer) throws IOException {
    WriterOptions options = (WriterOptions) delegate;
    // Options are read again on each call. After finish, configWriter.out is flushed but not
    // closed, so the writer stays open for the caller.
    ConfigWriter configWriter = new ConfigWriter(writer, options.format, options.style, options.mode, options.flags);
    configWriter.write(node);
    configWriter.finish();
    configWriter.out.flush();
  }

  @Override
  public final int getSource() {
    return ((ContentInfo) delegate).getSource();
  }

  @Override
  public final ClipData getClip() {
    return ((ContentInfo) delegate).getClip();
  }

  @Override
  public final int getFlags() {
    return ((ContentInfo) delegate).getFlags();
  }

  @Override
  public final void onSuccess(Object result) {
    // Wraps the string in a ResultBuilder(15) result and completes the task.
    // TaskCompletionSource.setResult throws if a result is already set, so this must run at most
    // once per source.
    String str = (String) result;
    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) delegate;
    ResultBuilder builder = new ResultBuilder(15);
    builder.value = str;
    taskCompletionSource.setResult(builder.build());
  }

  @Override
  public final ContentInfo getContentInfo() {
    return (ContentInfo) delegate;
  }

  @Override
  public final void handleAccessibilityMessage(Object message, Binding replyHandle) {
    Integer nodeId;
    // Without a handler, every message is acknowledged with a null reply and otherwise ignored.
    if (((AccessibilityChannel) delegate).handler == null) {
      replyHandle.reply(null);
      return;
    }
    HashMap messageMap = (HashMap) message;
    String type = (String) messageMap.get("type");
    HashMap data = (HashMap) messageMap.get("data");
    // Unlisted types fall through to the shared null reply, which also follows each handled type.
    switch (type) {
      case "announce":
        String message2 = (String) data.get("message");
        if (message2 != null) {
          io.flutter.plugin.platform.e_2 embedder = ((AccessibilityChannel) delegate).handler;
          io.flutter.view.i_2 handler = (io.flutter.view.i_2) embedder.b;
          handler.a.announceForAccessibility(message2);
        }
        break;

      case "longPress":
        // tap, longPress and focus read nodeId from the outer message, not from data, and send
        // nothing when it is absent.
        nodeId = (Integer) messageMap.get("nodeId");
        if (nodeId != null) {
          ((io.flutter.view.i_2) ((AccessibilityChannel) delegate).handler.b)
              .g(nodeId.intValue(), AccessibilityEvent.TYPE_VIEW_LONG_CLICKED);
        }
        break;

      case "tap":
        nodeId = (Integer) messageMap.get("nodeId");
        if (nodeId != null) {
          ((io.flutter.view.i_2) ((AccessibilityChannel) delegate).handler.b)
              .g(nodeId.intValue(), AccessibilityEvent.TYPE_VIEW_CLICKED);
        }
        break;

      case "focus":
        nodeId = (Integer) messageMap.get("nodeId");
        if (nodeId != null) {
          ((io.flutter.view.i_2) ((AccessibilityChannel) delegate).handler.b)
              .g(nodeId.intValue(), AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
        break;

      case "tooltip":
        String tooltipMessage = (String) data.get("message");
        if (tooltipMessage != null) {
          io.flutter.plugin.platform.e_2 embedder2 = ((AccessibilityChannel) delegate).handler;
          // The tooltip is sent as an event only below API 28 (P); on newer versions it is accepted
          // and ignored.
          if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            io.flutter.view.i_2 handler2 = (io.flutter.view.i_2) embedder2.b;
            AccessibilityEvent event = handler2.d(0, AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
            event.getText().add(tooltipMessage);
            handler2.h(event);
          }
        }
        break;
    }
    replyHandle.reply(null);
  }

  public final String getString(String key, String defaultValue) {
    ConfigManager manager = (ConfigManager) delegate;
    // The lookup is built lazily on first use, after ensureLoaded, and reused afterwards. It pairs
    // the cache (first) with the store (second).
    if (manager.lookup == null) {
      manager.ensureLoaded();
      ConfigStore store = manager.store;
      ConfigCache cache = manager.cache;
      manager.lookup = new Binding(4, cache, store);
    }
    Binding lookup = manager.lookup;
    // Resolution order is the active scope first. With no active scope, it is the first scope in
    // scopedValues' iteration order that has the key. Then come the defaults, then defaultValue.
    ConfigScope scope = ConfigScope.activeScope;
    ConfigStore store = (ConfigStore) lookup.second;
    ConfigValue configValue = null;
    if (scope == null) {
      // No scope selected: take the first scope that has the key.
      Iterator iterator = store.scopedValues.values().iterator();
      while (iterator.hasNext()) {
        configValue = (ConfigValue) ((Map) iterator.next()).get(key);
        if (configValue != null) {
          break;
        }
      }
    } else {
      // Get value from the specified scope.
      Map valuesMap = store.scopedValues.get(scope);
      if (valuesMap != null) {
        configValue = (ConfigValue) valuesMap.get(key);
      }
    }
    if (configValue == null) {
      // Get value from defaults.
      ConfigCache defaultsCache = (ConfigCache) lookup.first;
      // A null key skips the defaults lookup.
      if (key != null) {
        ConfigDefaults defaults = defaultsCache.defaults;
        if (defaults != null) {
          configValue = defaults.values.get(key);
        }
      }
    }
    // defaultValue is used only when no ConfigValue was found at any level.
    return configValue != null ? configValue.asString() : defaultValue;
  }

  /**
   * delegate serves as a stack whose last element is the top. peekNode returns null rather than
   * throwing when the stack is empty.
   */
  public final d1 peekNode() {
    if (((ArrayList) delegate).isEmpty()) {
      return null;
    }
    return (d1) ((ArrayList) delegate).get(((ArrayList) delegate).size() - 1);
  }

  /**
   * Popping an empty stack does nothing.
   */
  public final void removeLastItem() {
    if (((ArrayList) delegate).isEmpty()) {
      return;
    }
    ((ArrayList) delegate).remove(((ArrayList) delegate).size() - 1);
  }

  public final boolean closeContainer() {
    // object at root or just closing a container
    // root value complete, return true
    boolean rootObjCompleted = ((ArrayList) delegate).size() == 1;
    if (rootObjCompleted) {
      return true;
    }
    d1 current = peekNode();
    // closed a container,
    removeLastItem();
    // For {"a":[1]}, BEGIN_OBJECT, NAME and BEGIN_ARRAY leave three entries. END_ARRAY pops the
    // array, finds the NAME entry on top, pops it too and puts the array's value under "a" in the
    // object entry. That leaves one entry, so END_OBJECT then returns true.
    if (peekNode() instanceof g1_2) {
      g1_2 property = (g1_2) peekNode();
      // remove property from stack
      removeLastItem();
      f1_2 parentObj = (f1_2) peekNode();
      if (property != null && current != null && parentObj != null) {
        parentObj.a.put(property.a, current.getValue());
      }
    } else if (peekNode() instanceof e1_2) {
      e1_2 jsonArray = (e1_2) peekNode();
      if (current != null && jsonArray != null) {
        jsonArray.a.add(current.getValue());
      }
    }
    // should continue reading since child items exist
    return false;
  }

  public final boolean addValue(c1_2 valueCallback) {
    // The callback is evaluated once, before the stack is inspected. A non-null value on an empty
    // stack becomes its own root and ends reading. A null value at root, or a top entry of neither
    // kind, is dropped and reading continues.
    Object value = valueCallback.f();
    if (peekNode() == null && value != null) {
      h1_2 newObj = new h1_2(value);
      ((ArrayList) delegate).add(newObj);
      // value is complete, no more child values are expected
      return true;
    } else if (peekNode() instanceof g1_2) {
      g1_2 property = (g1_2) peekNode();
      // remove property from stack
      removeLastItem();
      f1_2 parentObj = (f1_2) peekNode();
      parentObj.a.put(property.a, value);
    } else if (peekNode() instanceof e1_2) {
      e1_2 jsonArray = (e1_2) peekNode();
      jsonArray.a.add(value);
    }
    // should continue reading
    return false;
  }

  /**
   * Each call handles one token and then calls itself for the next. Call depth therefore grows
   * with the number of tokens until a root completes or END_DOCUMENT is reached.
   */
  public final void readValue(io.sentry.i1_2 reader) {
    boolean valueCompleted = false;
    switch (reader.x0()) {
      case BEGIN_ARRAY:
        reader.d();
        // new array stack item
        e1_2 array = new e1_2();
        ((ArrayList) delegate).add(array);
        // array was added to the stack, recursive call to continue.
        readValue(reader);
        // return no need to continue reading after recursive call.
        return;

      case END_ARRAY:
        // The reader's a field picks how an array end is consumed. A value of 0 calls N on the
        // wrapped source; any other value pops the source deque, but never below one entry.
        int readerKind = reader.a;
        Object source = reader.b;
        switch (readerKind) {
          case 0:
            ((io.sentry.vendor.gson.stream.a_2) source).N();
            break;
          default:
            Deque stack = (Deque) source;
            if (stack.size() > 1) {
              stack.removeLast();
            }
            break;
        }
        valueCompleted = closeContainer();
        break;

      case NAME:
        String propertyName = reader.o0();
        g1_2 property = new g1_2(propertyName);
        ((ArrayList) delegate).add(property);
        // property was added to the stack, recursive call to continue.
        readValue(reader);
        // return no need to continue reading after recursive call.
        return;

      case BEGIN_OBJECT:
        reader.e();
        // new object stack item, will be completed once the object ends.
        f1_2 newObj = new f1_2();
        ((ArrayList) delegate).add(newObj);
        // object was added to the stack, recursive call to continue.
        readValue(reader);
        // return no need to continue reading after recursive call.
        return;

      case END_OBJECT:
        reader.A();
        valueCompleted = closeContainer();
        break;

      case STRING:
        valueCompleted = addValue(new a1_2(reader, 0));
        break;

      case NUMBER:
        valueCompleted = addValue(new DeferredValue(19, this, reader));
        break;

      case BOOLEAN:
        valueCompleted = addValue(new a1_2(reader, 1));
        break;

      case NULL:
        // For NULL, p0 is called on the reader before addValue, while STRING and BOOLEAN hand the
        // reader itself to their callbacks.
        reader.p0();
        valueCompleted = addValue(
          new TaggedCallback(8)
        );
        break;

      case END_DOCUMENT:
        // done reading
        return;

      // Unhandled token kinds are skipped by reading on without touching the stack.
      default:
        // keep reading
        readValue(reader);
        return;
    }
    if (!valueCompleted) {
      // keep reading
      readValue(reader);
    }
  }
}
