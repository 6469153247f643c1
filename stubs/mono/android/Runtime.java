// Stand-in for the Xamarin.Android runtime's Runtime: binds each native n_ method of a Java peer, with JNI
// RegisterNatives in runtime.c, to the method of the peer's managed object that handles it.
package mono.android;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Runtime
{
	private static final Pattern PARAMETER = Pattern.compile ("L([^;]+);|I");
	private static final List<Method> handlers = new ArrayList<> ();

	static {
		System.loadLibrary ("monoandroid");
	}

	/** ints has a bit set for each int argument. */
	private static native void bind (Class<?> type, String name, String signature, int slot, int argc, int ints);

	/** Each line of methods is "n_name:JNI signature:handler getter", or "__export__" for an exported method. */
	public static synchronized void register (String managedType, Class<?> type, String methods)
	{
		ClassLoader loader = type.getClassLoader ();
		try {
			Class<?> managed = Class.forName (managedType.split (",")[0], false, loader);
			for (String line : methods.split ("\n")) {
				String[] part = line.split (":");
				List<Class<?>> parameters = new ArrayList<> ();
				int ints = 0;
				// Only object and int parameters are picked up; other JNI types such as J or Z are
				// skipped by this pattern, unlike the Xamarin.Android runtime, which handles every
				// JNI type.
				Matcher m = PARAMETER.matcher (part[1].substring (1, part[1].indexOf (')')));
				while (m.find ()) {
					if (m.group (1) == null)
						ints |= 1 << parameters.size ();
					parameters.add (m.group (1) == null ? int.class : Class.forName (m.group (1).replace ('/', '.'), false, loader));
				}
				// GetOnReceive_..._Handler names OnReceive; GetOnTokenRefreshHandler, OnTokenRefresh.
				String handler = part[2].equals ("__export__") ? part[0].substring (2) : part[2].substring (3).replaceAll ("(_.*)?Handler$", "");
				handlers.add (managed.getMethod (handler, parameters.toArray (new Class<?>[0])));
				bind (type, part[0], part[1], handlers.size () - 1, parameters.size (), ints);
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException ("Cannot register " + managedType, e);
		}
	}

	/** runtime.c calls this for each call of a bound native. */
	private static Object call (Object peer, int slot, Object[] args) throws Throwable
	{
		try {
			return handlers.get (slot).invoke (TypeManager.get (peer), args);
		} catch (InvocationTargetException e) {
			throw e.getCause ();
		}
	}
}
