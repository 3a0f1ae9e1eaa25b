package exp;
import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import com.alibaba.android.arouter.launcher.ARouter;
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ArouterExpTest {
  @Test public void init() {
    Application app = RuntimeEnvironment.getApplication();
    System.out.println("sourceDir=" + app.getApplicationInfo().sourceDir);
    try { ARouter.init(app); System.out.println("INIT OK"); } catch (Throwable t) { t.printStackTrace(System.out); }
    com.tencent.mmkv.MMKV.initialize(app);
    com.tencent.mmkv.MMKV.defaultMMKV().encode("a", 2.5d);
    System.out.println("MMKV " + com.tencent.mmkv.MMKV.defaultMMKV().decodeDouble("a"));
  }
}
