// Stand-in for the Xamarin.Android runtime's TypeManager: creates the managed object of a Java peer and keeps it for that peer.
package mono.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class TypeManager
{
	private static final Map<Object, Object> managed = Collections.synchronizedMap (new WeakHashMap<> ());

	/** The managed type's constructor takes the peer, then one parameter per entry of the signature. */
	public static void Activate (String typeName, String signature, Object instance, Object[] args)
	{
		ClassLoader loader = instance.getClass ().getClassLoader ();
		List<Class<?>> parameters = new ArrayList<> (List.of (instance.getClass ()));
		List<Object> values = new ArrayList<> (List.of (instance));
		Collections.addAll (values, args);
		try {
			for (String type : signature.isEmpty () ? new String[0] : signature.split (":")) {
				// "Android.App.Activity, Mono.Android" is android.app.Activity; "System.String, mscorlib" is java.lang.String.
				String name = type.split (",")[0].replaceFirst ("^System\\.", "java.lang.");
				int dot = name.lastIndexOf ('.');
				// Only managed types whose lowercased namespace is a Java package resolve here;
				// the Xamarin.Android runtime resolves managed types itself.
				parameters.add (Class.forName (name.substring (0, dot).toLowerCase () + name.substring (dot), false, loader));
			}
			managed.put (instance, Class.forName (typeName.split (",")[0], true, loader)
				.getConstructor (parameters.toArray (new Class<?>[0])).newInstance (values.toArray ()));
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException ("No constructor of " + typeName + " fits (" + signature + ")", e);
		}
	}

	static Object get (Object instance)
	{
		return managed.get (instance);
	}
}
