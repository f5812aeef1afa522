/*
 * Switches between a Unity Ads video and the shared Appnext interstitial on successive showAd
 * calls, with unityShown as the switch. On either path, the stored UnityAdCallback is completed
 * and cleared when the ad finishes. It is also completed and cleared right away when nothing can
 * be shown.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class UnityAdManager {
  public static UnityAdManager instance;
  public UnityAdCallback callback;
  /**
   * A toggle, not a status: it flips on every showAd call to choose the Unity or the Appnext path.
   */
  public boolean unityShown = false;

        public static UnityAdManager getInstance() {
          if (instance == null) {
            instance = new UnityAdManager();
          }
          return instance;
        }

      public void showAd(final Activity activity, UnityAdCallback callback) {
   this.callback = callback;

   if (!unityShown) {
     unityShown = true;
     // If Unity has no ad ready, the caller continues at once instead of waiting.
     if (UnityAds.isReady()) {
       UnityAds.show(activity);
     } else {
       if (this.callback != null) {
         this.callback.onAdFinished();
         this.callback = null;
       }
     }
     } else {
     unityShown = false;
     final AdManager adManager = AdManager.getInstance();

     // Wraps the Unity callback so the Appnext listeners, which only know AdCloseCallback, can
     // complete it.
     final AdManager.AdCloseCallback adCallback= new AdManager.AdCloseCallback() {
       @Override
       public void onClosed() {
         if (UnityAdManager.this.callback != null) {
           UnityAdManager.this.callback.onAdFinished();
           UnityAdManager.this.callback = null;
         }
       }
     };
     adManager.pendingCallback = adCallback;

     // Example: with reloads allowed, a loaded ad is shown and the callback waits for its close;
     // an unloaded ad starts a load unless one is running, and the callback fires now; a missing
     // interstitial or a paused reload fires it now too.
     if (adManager.reloadAllowed) {
       if (adManager.interstitial != null) {
         if (adManager.interstitial.isAdLoaded()) {
           adManager.interstitial.showAd();
         } else {
           if (!adManager.adLoading) {
             adManager.interstitial.loadAd();
             Log.d("AdStatus", "Ad Load");
             adManager.adLoading = true;
             if (adManager.pendingCallback != null) {
               adManager.pendingCallback.onClosed();
               adManager.pendingCallback = null;
             }
           } else {
             if (adManager.pendingCallback != null) {
               adManager.pendingCallback.onClosed();
               adManager.pendingCallback = null;
             }
           }
         }
       } else {
         adCallback.onClosed();
         adManager.pendingCallback = null;
       }
     } else {
       adCallback.onClosed();
       adManager.pendingCallback = null;
     }
   }
 }

    public interface UnityAdCallback {
  void onAdFinished();
}

          /**
           * Only the finish event acts, completing and clearing the stored callback whatever the
           * finish state.
           */
          public class UnityAdsListener implements IUnityAdsListener {
            /**
             * The constructor ignores its argument; completion goes only through the manager's
             * stored callback.
             */
            public UnityAdsListener(AdManager.AdCloseCallback adCallback) {
            }

            @Override
            public void onUnityAdsReady(String placement) {
            }

            @Override
            public void onUnityAdsStart(String placement) {
            }

            @Override
            public void onUnityAdsFinish(String placement, UnityAds.FinishState result) {
              if (UnityAdManager.this.callback != null) {
                UnityAdManager.this.callback.onAdFinished();
                UnityAdManager.this.callback = null;
              }
            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
            }
          }
}
