/*
 * Initializes the UMConfigure analytics library once when the app process starts, with its logging
 * turned off, a fixed channel string and the phone device type.
 */
package sk.elneria;

import android.app.Application;

import com.umeng.commonsdk.UMConfigure;

public class MyApplication extends Application {
  @Override
  public void onCreate() {
    /**
     * 初始化common库
     * 参数1:上下文，必须的参数，不能为空
     * 参数2:【友盟+】 AppKey
     * 参数3:【友盟+】 Channel
     * 参数4:设备类型，必须参数，传参数为UMConfigure.DEVICE_TYPE_PHONE则表示手机；传参数为UMConfigure.DEVICE_TYPE_BOX则表示盒子；默认为手机
     * 参数5:Push推送业务的secret
     */
    UMConfigure.setLogEnabled(false);//调试模式
    UMConfigure.init(this, "YOUR_UMENG_APPKEY", "vivo", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET");
  }
}
