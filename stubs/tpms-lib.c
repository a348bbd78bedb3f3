/*
 * Stand-in for the native library tpms-lib, whose key check can't be had here.
 * checkAppKey always refuses: no key passes it.
 */
#include <jni.h>

JNIEXPORT jboolean JNICALL
Java_com_normevik_tpmslibrary_TpmsSDK_checkAppKey(JNIEnv *env, jclass clazz,
        jstring applicationId, jstring secret, jstring key) {
    return JNI_FALSE;
}
