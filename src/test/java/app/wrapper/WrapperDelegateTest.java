/*
 * Exercises WrapperDelegate through its many constructors: each test builds one from the argument
 * it needs and checks the outcome through plain fakes. The fakes are dynamic proxies that record
 * calls, streams and views with overridden methods, and Robolectric shadows for logs, memory info
 * and windows. The areas covered are query params, sessions, layered config lookup, compressed
 * streams, security providers, menu and panel callbacks, protobuf writing, Play services tasks,
 * content info, config text and accessibility messages. Tests that change shared state, such as
 * the active config scope, the app context or the installed providers, restore it in a finally
 * block.
 */
package app.wrapper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.ContentInfo;
import android.view.View;
import android.view.Window;
import app.analytics.ConfigDefaults;
import app.analytics.ConfigManager;
import app.analytics.ConfigScope;
import app.analytics.ConfigValue;
import app.analytics.MemorySnapshot;
import app.analytics.SdkContext;
import app.analytics.SdkState;
import app.appcompat.PanelState;
import app.appcompat.WindowDelegate;
import app.capabilities.FeatureSource;
import app.menu.MenuModel;
import app.output.WriterOptions;
import app.provider.FontInfo;
import app.session.StartResult;
import app.store.DefaultStore;
import app.support.AccessibilityChannel;
import app.support.Binding;
import app.support.ResultBuilder;
import app.tree.ConfigNode;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.protobuf.b_2;
import com.google.protobuf.m_2;
import com.google.protobuf.t_2;
import io.flutter.plugin.platform.e_2;
import io.flutter.view.i_2;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WrapperDelegateTest {
  /** An implementation of type whose calls are recorded as "name args"; a boolean call answers true. */
  static <T> T recorder(Class<T> type, List<String> calls, Object root) {
    return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, (proxy, method, args) -> {
      // getRootMenu is answered rather than recorded. With no root given, the proxy is its own
      // root; the menu test uses this to make a top-level menu and a submenu.
      if (method.getName().equals("getRootMenu")) {
        return root == null ? proxy : root;
      }
      calls.add(method.getName() + " " + (args == null ? "[]" : Arrays.deepToString(args)));
      // Any primitive return type other than boolean would receive null and make the call throw
      // NullPointerException. So recorded methods must return void, boolean or an object.
      return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
    }));
  }

  @Test
  public void gppParams() {
    // Equality and hash depend only on the gpp string and the contents of the set, so {2, 7} and
    // {7, 2} match. An empty set still gives a gppSid entry, just an empty one.
    GppParams params = new GppParams("DBABMA", new HashSet<>(Arrays.asList(2, 7)));
    assertEquals("DBABMA", params.params.get("gpp"));
    assertEquals("2,7", params.params.get("gppSid"));
    assertEquals("", new GppParams("x", new HashSet<>()).params.get("gppSid"));
    GppParams same = new GppParams("DBABMA", new HashSet<>(Arrays.asList(7, 2)));
    assertEquals(params, same);
    assertEquals(params.hashCode(), same.hashCode());
    assertNotEquals(params, new GppParams("DBABMA", new HashSet<>(Collections.singleton(2))));
  }

  @Test
  public void startSessionRunsTheSessionThread() throws InterruptedException {
    assertEquals(StartResult.SUCCESS, new WrapperDelegate().startSession("guid-1"));
    // startSession returns before the session thread has run. The test therefore polls up to 100
    // times at 10 ms, about one second, for the guid to appear.
    for (int i = 0; i < 100 && !"guid-1".equals(SdkState.currentSession); i++) {
      Thread.sleep(10);
    }
    assertEquals("guid-1", SdkState.currentSession);
  }

  @Test
  public void configLookupOrder() {
    // Clearing the flag makes getInstance log the must-be-initialized warning, yet the instance it
    // returns is still used for the lookups below.
    SdkState.initialized.set(false);
    WrapperDelegate config = WrapperDelegate.getInstance();
    assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("must be initialized")));
    ConfigManager manager = ConfigManager.getInstance();
    manager.ensureLoaded();
    ConfigScope first = new ConfigScope("first");
    ConfigScope second = new ConfigScope("second");
    manager.store.scopedValues.put(first, new HashMap<>(Map.of("a", new ConfigValue("a1"))));
    manager.store.scopedValues.put(second, new HashMap<>(Map.of("a", new ConfigValue("a2"), "b", new ConfigValue("b2"))));
    manager.cache.defaults = new ConfigDefaults();
    manager.cache.defaults.values.put("c", new ConfigValue("c0"));
    manager.cache.defaults.values.put("a", new ConfigValue("a0"));
    // With no active scope, a must come from first rather than second, b from second, c from the
    // defaults and d from the caller's fallback. An active scope limits the search to that scope
    // and then the defaults. An unknown scope goes straight to the defaults.
    try {
      assertEquals("a1", config.getString("a", "none"));
      assertEquals("b2", config.getString("b", "none"));
      assertEquals("c0", config.getString("c", "none"));
      assertEquals("none", config.getString("d", "none"));
      ConfigScope.activeScope = second;
      assertEquals("a2", config.getString("a", "none"));
      ConfigScope.activeScope = new ConfigScope("unknown");
      assertEquals("a0", config.getString("a", "none"));
    } finally {
      ConfigScope.activeScope = null;
    }
  }

  @Test
  public void gzipRoundTripClosesTheStreams() throws IOException {
    // The inner WrapperDelegate only supplies the serializer made with 1. The outer one must close
    // both streams itself, which the overridden close methods record.
    WrapperDelegate gzip = new WrapperDelegate(new WrapperDelegate().createSerializer(1), 0);
    boolean[] closed = new boolean[2];
    ByteArrayOutputStream out = new ByteArrayOutputStream() {
      @Override
      public void close() {
        closed[0] = true;
      }
    };
    gzip.writeCompressed(out, Arrays.asList("one", "two"));
    ByteArrayInputStream in = new ByteArrayInputStream(out.toByteArray()) {
      @Override
      public void close() {
        closed[1] = true;
      }
    };
    assertEquals(Arrays.asList("one", "two"), gzip.readCompressed(in));
    assertArrayEquals(new boolean[] {true, true}, closed);
    // Bytes that were never compressed must be rejected with an IOException rather than read as
    // data.
    assertThrows(IOException.class, () -> gzip.readCompressed(new ByteArrayInputStream("plain".getBytes())));
  }

  @Test
  public void providerChoice() throws GeneralSecurityException {
    // Security.addProvider puts the provider last in the JVM-wide list. The finally block removes
    // it so that other tests see the list unchanged.
    Provider mine = new Provider("GmsCore_OpenSSL", "1", "test") {};
    Security.addProvider(mine);
    try {
      WrapperDelegate choosing = new WrapperDelegate((alg, provider) -> {
        if (provider != mine) {
          throw new GeneralSecurityException("not " + provider.getName());
        }
        return alg + " from " + provider.getName();
      });
      // The result must come from the named provider, even though this lambda refuses all the
      // others.
      assertEquals("AES from GmsCore_OpenSSL", choosing.loadWithProvider("AES"));
      WrapperDelegate refusing = new WrapperDelegate((alg, provider) -> {
        throw new GeneralSecurityException("refused by " + provider.getName());
      });
      GeneralSecurityException e = assertThrows(GeneralSecurityException.class, () -> refusing.loadWithProvider("AES"));
      // When every provider refuses, the error must carry this fixed message and keep the named
      // provider's refusal as its cause.
      assertEquals("No good Provider found.", e.getMessage());
      assertEquals("refused by GmsCore_OpenSSL", e.getCause().getMessage());
    } finally {
      Security.removeProvider("GmsCore_OpenSSL");
    }
  }

  @Test
  public void pluginHostCallsReachItsDelegate() {
    List<String> calls = new ArrayList<>();
    FeatureSource target = recorder(FeatureSource.class, calls, null);
    WrapperDelegate plugin = new WrapperDelegate(() -> target);
    // Each call must reach the supplied target in the same order, with its arguments unchanged,
    // nulls included.
    plugin.addItem(1, null);
    plugin.setItem(2, null);
    plugin.removeItem(3);
    plugin.addListener(null);
    plugin.removeListener(null);
    plugin.getFeature(4);
    assertEquals(Arrays.asList("addItem [1, null]", "setItem [2, null]", "removeItem [3]", "addListener [null]",
        "removeListener [null]", "getFeature [4]"), calls);
  }

  @Test
  public void menuCallbacks() {
    List<String> calls = new ArrayList<>();
    Window window = Robolectric.buildActivity(Activity.class).setup().get().getWindow();
    window.setCallback(recorder(Window.Callback.class, calls, null));
    WindowDelegate windowDelegate = new WindowDelegate(window);
    // root is its own root menu, while sub reports root as its root.
    MenuModel root = recorder(MenuModel.class, new ArrayList<>(), null);
    MenuModel sub = recorder(MenuModel.class, new ArrayList<>(), root);
    WrapperDelegate menus = new WrapperDelegate(windowDelegate, 0);

    // Without an action bar, the call must still return true yet pass nothing to the window
    // callback. With an action bar, only the top-level menu is forwarded, with 108 as the first
    // argument.
    assertTrue(menus.onMenuOpened(root));
    windowDelegate.hasActionBar = true;
    menus.onMenuOpened(sub);
    assertEquals(Collections.emptyList(), calls);
    menus.onMenuOpened(root);
    assertEquals(Collections.singletonList("onMenuOpened [108, " + root + "]"), calls);

    // The panels array has a null first slot that must not break the close. Closing root must mark
    // the panel closed without a callback. Closing sub must close the panel and report
    // onPanelClosed for root twice.
    PanelState panel = new PanelState(0);
    panel.menu = root;
    panel.isOpen = true;
    windowDelegate.panels = new PanelState[] {null, panel};
    calls.clear();
    menus.onPanelClosed(root, false);
    assertEquals(Collections.emptyList(), calls);
    assertFalse(panel.isOpen);
    panel.isOpen = true;
    menus.onPanelClosed(sub, false);
    assertEquals(Arrays.asList("onPanelClosed [0, " + root + "]", "onPanelClosed [0, " + root + "]"), calls);
    assertFalse(panel.isOpen);
    // Once the window delegate is marked destroyed, neither opening nor closing may reach the
    // callback.
    windowDelegate.destroyed = true;
    calls.clear();
    menus.onMenuOpened(root);
    menus.onPanelClosed(root, true);
    assertEquals(Collections.emptyList(), calls);
  }

  @Test
  public void fontStyle() {
    WrapperDelegate font = new WrapperDelegate();
    assertEquals(700, font.getWeight(new FontInfo(700, true)));
    assertTrue(font.isItalic(new FontInfo(700, true)));
  }

  @Test
  public void protobufFieldsGetTheirWireBytes() throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    WrapperDelegate out = new WrapperDelegate(new t_2(bytes));
    // The expected bytes follow the protobuf wire format, where each tag is field << 3 | wire
    // type. Field 1 as a varint gives tag 08, and sint32 -2 zigzags to 03. int32 -1 is
    // sign-extended to ten varint bytes, and 300 becomes ac 02. Fixed32, float and double are
    // little-endian, so 1.0f is 0000803f. Field 10 is a group framed by tags 53 and 54. Bytes and
    // message fields put their length first.
    out.writeSInt32(1, -2);
    out.writeSInt64(2, 3);
    out.writeInt32(3, -1);
    out.writeUInt32(4, 300);
    out.writeFixed32(5, 1);
    // writeFloat takes the value first and the field number second, unlike the calls around it.
    out.writeFloat(1.0f, 6);
    out.writeDouble(7, 1.0);
    out.writeBool(8, true);
    out.writeBytes(9, new m_2(new byte[] {7}));
    out.writeGroup(10, (message, writer) -> writer.writeEnum(1, 5), new b_2() {});
    out.writeMessage(11, (message, writer) -> writer.writeUInt64(1, 1), new b_2() {});
    assertEquals("08031006" + "18ffffffffffffffffff01" + "20ac02" + "2d01000000" + "350000803f"
        + "39000000000000f03f" + "4001" + "4a0107" + "53080554" + "5a020801", hex(bytes.toByteArray()));
  }

  /**
   * %02x prints a byte as its unsigned value padded to two digits, so -1 gives ff and 7 gives 07.
   */
  static String hex(byte[] bytes) {
    StringBuilder s = new StringBuilder();
    for (byte b : bytes) {
      s.append(String.format("%02x", b));
    }
    return s.toString();
  }

  @Test
  public void appCheckTokenIsAppendedToTheUri() {
    Uri uri = Uri.parse("https://example.invalid/auth?x=1");
    // A successful token task must add appCheckToken as an extra query parameter and keep x=1.
    Object result = new WrapperDelegate(uri, 0).then(Tasks.forResult("tok"));
    assertEquals(Uri.parse("https://example.invalid/auth?x=1&appCheckToken=tok"), result);
  }

  @Test
  public void failedAppCheckTokenKeepsTheUri() {
    Uri uri = Uri.parse("https://example.invalid/auth?x=1");
    // A failed task must return the original Uri and log, under GenericIdpActivity, a message that
    // ends with the exception's text.
    Object result = new WrapperDelegate(uri, 0).then(Tasks.forException(new Exception("no token")));
    assertEquals(uri, result);
    assertTrue(ShadowLog.getLogsForTag("GenericIdpActivity").get(0).msg.endsWith("no token"));
  }

  @Test
  public void memorySnapshot() {
    // With no app context, systemUsed must stay 0 while the heap is still measured. With the
    // shadowed memory info, 8000 total minus 3000 available gives the expected 5000.
    SdkContext.appContext = null;
    MemorySnapshot withoutContext = (MemorySnapshot) new WrapperDelegate(9).delegate;
    assertTrue(withoutContext.heapUsed > 0);
    assertEquals(0, withoutContext.systemUsed);
    Context context = RuntimeEnvironment.getApplication();
    ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
    info.totalMem = 8000;
    info.availMem = 3000;
    org.robolectric.Shadows.shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);
    SdkContext.appContext = context;
    try {
      assertEquals(5000, ((MemorySnapshot) new WrapperDelegate(9).delegate).systemUsed);
    } finally {
      SdkContext.appContext = null;
    }
  }

  @Test
  public void taskPlumbing() {
    CountDownLatch latch = new CountDownLatch(1);
    // The latch must count down on completion even when the result is null.
    new WrapperDelegate(latch, 0).onComplete(Tasks.forResult(null));
    assertEquals(0, latch.getCount());
    TaskCompletionSource source = new TaskCompletionSource<>();
    WrapperDelegate token = new WrapperDelegate(source);
    // The result reaches the source wrapped in a ResultBuilder.Result. A second success throws
    // IllegalStateException because TaskCompletionSource completes only once.
    token.onSuccess("token");
    assertEquals("token", ((ResultBuilder.Result) source.getTask().getResult()).value);
    assertThrows(IllegalStateException.class, () -> token.onSuccess("again"));
  }

  @Test
  public void contentInfoAdapter() {
    ClipData clip = ClipData.newPlainText("label", "text");
    ContentInfo info = new ContentInfo.Builder(clip, ContentInfo.SOURCE_CLIPBOARD).setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT).build();
    // Each getter must return the wrapped ContentInfo's own values, and toString wraps its text in
    // ContentInfoCompat{...}.
    WrapperDelegate adapter = new WrapperDelegate(info);
    assertEquals(ContentInfo.SOURCE_CLIPBOARD, adapter.getSource());
    assertSame(clip, adapter.getClip());
    assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, adapter.getFlags());
    assertSame(info, adapter.getContentInfo());
    assertEquals("ContentInfoCompat{" + info + "}", adapter.toString());
  }

  @Test
  public void configWriting() throws IOException {
    ConfigNode root = new ConfigNode("root", null);
    ConfigNode server = new ConfigNode("server", null);
    server.children.add(new ConfigNode("port", "8080"));
    root.children.add(server);
    root.children.add(new ConfigNode("debug", "false"));
    StringWriter text = new StringWriter();
    // Each depth level adds two spaces, so port at depth 2 gets four. A node with children prints
    // only its name, a leaf prints name = value, and every line ends with the platform separator.
    new WrapperDelegate(new WriterOptions(0, 0, 0, 0), 0).writeConfig(root, new BufferedWriter(text));
    String n = System.lineSeparator();
    assertEquals("root" + n + "  server" + n + "    port = 8080" + n + "  debug = false" + n, text.toString());
  }

  @Test
  public void accessibilityMessages() {
    List<CharSequence> announced = new ArrayList<>();
    View view = new View(RuntimeEnvironment.getApplication()) {
      @Override
      public void announceForAccessibility(CharSequence text) {
        announced.add(text);
      }
    };
    i_2 bridge = new i_2(view);
    // The announce message must speak its data text on the view. Tap, longPress and focus must
    // each be recorded as the node id paired with 1, 2 or 8. An unknown type, or a channel built
    // with null, must dispatch nothing.
    WrapperDelegate channel = new WrapperDelegate(new AccessibilityChannel(new e_2(bridge)), 0);
    List<Object> replies = new ArrayList<>();
    Binding reply = new Binding(0, null, (messaging.BinaryReply) replies::add);
    channel.handleAccessibilityMessage(message("announce", null, "hello"), reply);
    channel.handleAccessibilityMessage(message("tap", 4, null), reply);
    channel.handleAccessibilityMessage(message("longPress", 5, null), reply);
    channel.handleAccessibilityMessage(message("focus", 6, null), reply);
    channel.handleAccessibilityMessage(message("unknown", 7, null), reply);
    new WrapperDelegate(new AccessibilityChannel(null), 0).handleAccessibilityMessage(message("tap", 8, null), reply);
    assertEquals(Collections.singletonList("hello"), announced);
    assertEquals(Arrays.asList("4:1", "5:2", "6:8"), bridge.dispatched);
    // Each of the six messages, handled or not, must still get exactly one null reply.
    assertEquals(Collections.nCopies(6, null), replies);
  }

  /**
   * nodeId and text may be null. HashMap and singletonMap keep null values, so all three keys are
   * always present.
   */
  static HashMap<String, Object> message(String type, Integer nodeId, String text) {
    HashMap<String, Object> message = new HashMap<>();
    message.put("type", type);
    message.put("nodeId", nodeId);
    message.put("data", new HashMap<>(Collections.singletonMap("message", text)));
    return message;
  }

  @Test
  public void handlersAndStores() {
    // The int constructor with 29 must give a Handler on the main looper. The Looper constructor
    // must give a Handler on that looper, and the no-argument constructor the shared DefaultStore
    // instance.
    assertSame(Looper.getMainLooper(), ((Handler) new WrapperDelegate(29).delegate).getLooper());
    HandlerThread thread = new HandlerThread("worker");
    thread.start();
    assertSame(thread.getLooper(), ((Handler) new WrapperDelegate(thread.getLooper()).delegate).getLooper());
    thread.quit();
    assertSame(DefaultStore.instance, new WrapperDelegate().delegate);
  }
}
