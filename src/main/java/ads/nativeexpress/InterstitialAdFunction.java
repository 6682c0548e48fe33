/*
 * Wraps a UnifiedInterstitialAD so mediation code can drive it by integer operation codes:
 * applyFunction and call both route each code to createAd, the three video setters, loadAd, or a
 * global extra-user-data setter. The shared ad field ties them together, since createAd must run
 * with an Activity first; until then the setters and loadAd check for null and do nothing. The
 * ad's events go to adEventListener, and loadAd stores the caller's bridge as loadCallback just
 * before starting the load.
 */
package ads.nativeexpress;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.BaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.BridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.comm.managers.setting.GlobalSetting;

import ad.banner.MainThreadHelper;
import app.callback.AdEventRelay;
import app.callback.BrainTwisterDataHolder;

import java.util.Map;
import java.util.function.Function;

public final class InterstitialAdFunction extends BaseFunction implements Bridge {
/**
 * Handed to the UnifiedInterstitialAD constructor in createAd, so this relay is the object that
 * receives the ad's callbacks.
 */
public final AdEventRelay adEventListener = new AdEventRelay(this, 10);
public UnifiedInterstitialAD ad;
/**
 * Replaced on every loadAd that finds an ad; stays null if loadAd runs before createAd.
 */
public Function loadCallback;

public AdLoader adLoader;

public final void loadAd(Object bridge) {
   BrainTwisterDataHolder.log("load ad bridge = " + bridge);
   // With no ad yet the call is a no-op and the bridge is not stored.
   if (this.ad != null) {
      // Stored before loadAD() so the callback is already in place when the load reports back.
      this.loadCallback = BridgeWrapper.covertToFunction(bridge);
      this.ad.loadAD();
   }

}

// Dispatches the mediation operation codes to the matching setup method.
@Override
public final Object applyFunction(int operation, SparseArray params, Class returnType) {
   // Codes not matched by any branch fall through and simply return null.
   if (operation == 40017) {
      String adnId = (String)MediationValueUtil.objectValue(params.get(50000), String.class, (Object)null);
      this.createAd((Context)MediationValueUtil.objectValue(params.get(10000), Context.class, (Object)null), adnId);
   } else if (operation == 40018) {
      this.setVideoOption((Map)MediationValueUtil.objectValue(params.get(50010), Map.class, (Object)null));
   } else if (operation == 40019) {
      this.setMaxVideoDuration((Map)MediationValueUtil.objectValue(params.get(50010), Map.class, (Object)null));
   } else if (operation == 40020) {
      this.setMinVideoDuration((Map)MediationValueUtil.objectValue(params.get(50010), Map.class, (Object)null));
   } else if (operation == 40002) {
      this.loadAd(MediationValueUtil.objectValue(params.get(10004), Object.class, (Object)null));
   } else if (operation == 40025) {
      Map userData = (Map)MediationValueUtil.objectValue(params.get(50010), Map.class, (Object)null);
      com.bytedance.msdk.adapter.baidu.a_2.v("setExtraUserData map = ", userData);
      // A null map is skipped, leaving the global extra user data unchanged.
      if (userData != null) {
         GlobalSetting.setExtraUserData(userData);
      }
   }

   return null;
}

public final void createAd(Context context, String adnId) {
   BrainTwisterDataHolder.log("createUnifiedInterstitialAD context = " + context + " adnId = " + adnId);
   // A non-Activity context, such as an application Context, creates nothing and leaves ad as it
   // was.
   if (context instanceof Activity) {
      this.ad = new UnifiedInterstitialAD((Activity)context, adnId, this.adEventListener);
      // Compares the current thread's name with "gm_t_main"; a mismatch only triggers a warning,
      // and the ad created above is kept.
      if (!Thread.currentThread().getName().equals("gm_t_main")) {
         MainThreadHelper.warnNotMainThread(context, InterstitialAdFunction.class.getName());
      }
   }

}

@Override
public final ValueSet values() {
   return null;
}

public final void setMaxVideoDuration(Map options) {
   com.bytedance.msdk.adapter.baidu.a_2.v("setMaxVideoDuration map = ", options);
   if (options != null) {
      Object value = options.get("key_gdt_max_video_duration");
      // Only a boxed Integer is used; a Long or String under the key is ignored.
      if (value instanceof Integer) {
         int duration = (Integer)value;
         // A value of 0 or below is skipped, so the ad keeps its own maximum.
         if (duration > 0 && this.ad != null) {
            this.ad.setMaxVideoDuration(duration);
         }
      }
   }

}

// Same dispatch as applyFunction, reading the arguments from a ValueSet.
@Override
public final Object call(int operation, ValueSet values, Class returnType) {
   if (operation == 40017) {
      String adnId = (String)values.objectValue(50000, String.class);
      this.createAd((Context)values.objectValue(10000, Context.class), adnId);
   } else if (operation == 40018) {
      this.setVideoOption((Map)values.objectValue(50010, Map.class));
   } else if (operation == 40019) {
      this.setMaxVideoDuration((Map)values.objectValue(50010, Map.class));
   } else if (operation == 40020) {
      this.setMinVideoDuration((Map)values.objectValue(50010, Map.class));
   } else if (operation == 40002) {
      // Unlike applyFunction, which requests Object.class, the bridge here is read as a Bridge.
      this.loadAd(values.objectValue(10004, Bridge.class));
   } else if (operation == 40025) {
      Map userData = (Map)values.objectValue(50010, Map.class);
      com.bytedance.msdk.adapter.baidu.a_2.v("setExtraUserData map = ", userData);
      if (userData != null) {
         GlobalSetting.setExtraUserData(userData);
      }
   }

   return null;
}

public final void setMinVideoDuration(Map options) {
   com.bytedance.msdk.adapter.baidu.a_2.v("setMinVideoDuration map = ", options);
   if (options != null) {
      Object value = options.get("key_gdt_min_video_duration");
      if (value instanceof Integer) {
         int duration = (Integer)value;
         // Same rule as the maximum: non-positive values and a missing ad leave the minimum
         // untouched.
         if (duration > 0 && this.ad != null) {
            this.ad.setMinVideoDuration(duration);
         }
      }
   }

}

public final void setVideoOption(Map options) {
   BrainTwisterDataHolder.log("setVideoOption map = " + options);
   // Built first so that a null map, a missing key or a value of another type still applies a
   // default VideoOption rather than none.
   VideoOption videoOption = (new VideoOption.Builder()).build();
   if (options != null) {
      Object value = options.get("key_gdt_video_option");
      if (value instanceof VideoOption) {
         videoOption = (VideoOption)value;
      }
   }

   // The option is chosen even without an ad but is only applied once createAd has set one.
   if (this.ad != null) {
      this.ad.setVideoOption(videoOption);
   }

}
}
