/*
 * The two server values that AppController Base64-decodes: the base URL for
 * statuslist.php?catid=N and the base URL for each post's statusdesc. Both name the stub server
 * (stubs/server) on localhost, port 8181.
 */
#include <jni.h>

JNIEXPORT jobjectArray JNICALL
Java_digit_solutions_whatsappdp_AppController_stringFromJNI(JNIEnv *env, jobject thiz)
{
    const char *values[] = {"aHR0cDovL2xvY2FsaG9zdDo4MTgxLw==", "aHR0cDovL2xvY2FsaG9zdDo4MTgxL3BpY3R1cmVzLw=="};
    jclass stringClass = (*env)->FindClass(env, "java/lang/String");
    jobjectArray result = (*env)->NewObjectArray(env, 2, stringClass, NULL);
    for (int i = 0; i < 2; i++) {
        (*env)->SetObjectArrayElement(env, result, i, (*env)->NewStringUTF(env, values[i]));
    }
    return result;
}
