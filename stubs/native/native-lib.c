/*
 * Stand-in for the app's native-lib. The real library is not in the tree; this one holds no
 * address or id and decodes nothing: each native method returns an environment variable, or ""
 * when it is unset. Built by the Maven build (pom.xml, execution "native-lib") into target/native.
 *
 *   Network_Api_Client.gethost()                    TICKTOCK_HOST          server base URL, ends in "/"
 *   Constant.TikTikUrl()                            TICKTOCK_FEED_URL      short-video feed POST URL
 *   Constant.getvideostatus()                       TICKTOCK_STATUS_URL    story feed URL prefix (page number follows)
 *   Constant.getthemelist()                         TICKTOCK_THEME_URL     theme list URL
 *   ActivityVideoEditorAllVideoList.getdata()       TICKTOCK_DATA          value kept in AdManager.adId
 *   GglAd.intertialads()                            TICKTOCK_INTERSTITIAL_AD_UNIT
 *   GglAd.nativead()                                TICKTOCK_NATIVE_AD_UNIT
 */
#include <jni.h>
#include <stdlib.h>

static jstring setting(JNIEnv *env, const char *name) {
    const char *value = getenv(name);
    return (*env)->NewStringUTF(env, value ? value : "");
}

JNIEXPORT jstring JNICALL Java_com_evnora_ticktock_NetworkApiCall_Network_1Api_1Client_gethost(JNIEnv *env, jclass c) {
    return setting(env, "TICKTOCK_HOST");
}

JNIEXPORT jstring JNICALL Java_com_evnora_ticktock_Utils_Constant_TikTikUrl(JNIEnv *env, jclass c) {
    return setting(env, "TICKTOCK_FEED_URL");
}

JNIEXPORT jstring JNICALL Java_com_evnora_ticktock_Utils_Constant_getvideostatus(JNIEnv *env, jclass c) {
    return setting(env, "TICKTOCK_STATUS_URL");
}

JNIEXPORT jstring JNICALL Java_com_evnora_ticktock_Utils_Constant_getthemelist(JNIEnv *env, jobject o) {
    return setting(env, "TICKTOCK_THEME_URL");
}

JNIEXPORT jstring JNICALL Java_com_evnora_ticktock_Activity_ActivityVideoEditorAllVideoList_getdata(JNIEnv *env, jobject o) {
    return setting(env, "TICKTOCK_DATA");
}

JNIEXPORT jstring JNICALL Java_com_evnora_ticktock_AppAdManager_GglAd_intertialads(JNIEnv *env, jobject o) {
    return setting(env, "TICKTOCK_INTERSTITIAL_AD_UNIT");
}

JNIEXPORT jstring JNICALL Java_com_evnora_ticktock_AppAdManager_GglAd_nativead(JNIEnv *env, jobject o) {
    return setting(env, "TICKTOCK_NATIVE_AD_UNIT");
}
