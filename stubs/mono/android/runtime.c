/* Stand-in for the native side of the Xamarin.Android runtime: each bound native calls one slot function,
 * whose four jlongs receive up to four object or int arguments of any shape (x86-64, aarch64), and hands
 * them to Runtime.call. */
#include <jni.h>

#define SLOTS 16
static jclass runtime, integer, object;
static jmethodID call, valueOf;
static int argc[SLOTS], ints[SLOTS];

static jobject dispatch (JNIEnv *env, jobject peer, int slot, jlong *raw)
{
	jobjectArray args = (*env)->NewObjectArray (env, argc[slot], object, NULL);
	for (int i = 0; i < argc[slot]; i++)
		(*env)->SetObjectArrayElement (env, args, i, ints[slot] >> i & 1
			? (*env)->CallStaticObjectMethod (env, integer, valueOf, (jint) raw[i]) : (jobject) raw[i]);
	return (*env)->CallStaticObjectMethod (env, runtime, call, peer, slot, args);
}

#define EACH_SLOT(X) X(0) X(1) X(2) X(3) X(4) X(5) X(6) X(7) X(8) X(9) X(10) X(11) X(12) X(13) X(14) X(15)
#define SLOT(n) static jobject slot##n (JNIEnv *env, jobject peer, jlong a, jlong b, jlong c, jlong d) \
	{ jlong raw[] = { a, b, c, d }; return dispatch (env, peer, n, raw); }
#define ADDRESS(n) slot##n,
EACH_SLOT (SLOT)
static void *slots[SLOTS] = { EACH_SLOT (ADDRESS) };

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass type, jclass peer, jstring name,
	jstring signature, jint slot, jint count, jint intArgs)
{
	if (slot >= SLOTS) {
		(*env)->ThrowNew (env, (*env)->FindClass (env, "java/lang/IllegalStateException"), "No free native slot");
		return;
	}
	if (!runtime) {
		runtime = (*env)->NewGlobalRef (env, type);
		call = (*env)->GetStaticMethodID (env, type, "call", "(Ljava/lang/Object;I[Ljava/lang/Object;)Ljava/lang/Object;");
		integer = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "java/lang/Integer"));
		valueOf = (*env)->GetStaticMethodID (env, integer, "valueOf", "(I)Ljava/lang/Integer;");
		object = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "java/lang/Object"));
	}
	argc[slot] = count;
	ints[slot] = intArgs;
	JNINativeMethod method = { (char *) (*env)->GetStringUTFChars (env, name, NULL),
		(char *) (*env)->GetStringUTFChars (env, signature, NULL), slots[slot] };
	(*env)->RegisterNatives (env, peer, &method, 1);
	(*env)->ReleaseStringUTFChars (env, name, method.name);
	(*env)->ReleaseStringUTFChars (env, signature, method.signature);
}
