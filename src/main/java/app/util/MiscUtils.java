package app.util;

import android.os.RemoteException;

import j4.i01;
import j4.yh1;

import java.util.concurrent.atomic.AtomicReference;

import ads.AdsUtils;

/**
 * Some generic utilities.
 */
public class MiscUtils {

	/**
	 * Appends a short summary of the object to the builder: its class name, '{' and its identity hash code,
	 * or "null" when there is no object.
	 *
	 * @param obj the object to summarize
	 * @param sb  the builder to append to
	 */
	public static void objectSummary(Object obj, StringBuilder sb) {
		if (obj == null) {
			sb.append("null");
			return;
		}

		String className = simpleClassName(obj.getClass());
		sb.append(className);

		sb.append('{');
		// The identity hash is used, so an overridden hashCode() does not change the summary.
		String idStr = Integer.toHexString(System.identityHashCode(obj));
		sb.append(idStr);
	}


	/**
	 * Returns a simple name for the specified class without the
	 * package part.
	 */
	private static String simpleClassName(Class<?> clazz) {
		String className;
		String simpleName = clazz.getSimpleName();
		// Anonymous classes have an empty simple name, so their binary name is cut after the last
		// dot and "a.b.Outer$1" becomes "Outer$1".
		if (simpleName.length() > 0) {
			className = simpleName;
		} else {
			className = clazz.getName();
			int endIndex = className.lastIndexOf('.');
			if (endIndex > 0) {
				className = className.substring(endIndex + 1);
			}
		}
		return className;
	}

	/**
	 * Make sure the argument is not null.
	 *
	 * @param argToCheck the argument to check.
	 * @param toCheckClazz the class of the argument, used in the error message.
	 */
	public static <T> void checkNotNull(T argToCheck, Class<T> toCheckClazz) {
		if (argToCheck == null) {
			// getCanonicalName() is null for anonymous and local classes, which gives "null must
			// be set".
			throw new IllegalStateException(toCheckClazz.getCanonicalName() + " must be set");
		}
	}

	/**
	 * Returns an escaped representation of a byte sequence.
	 */
	public static String escapeBytes(yh1 bytes) {
		// The capacity equals the byte count, and each escape adds characters beyond it.
		StringBuilder builder = new StringBuilder(bytes.j());
		for (int i = 0; i < bytes.j(); i++) {
			int b = bytes.d(i);
			switch (b) {
				// Java does not recognize \a or \v, apparently.
				case 0x07:
					builder.append("\\a");
					break;
				case '\b':
					builder.append("\\b");
					break;
				case '\f':
					builder.append("\\f");
					break;
				case '\n':
					builder.append("\\n");
					break;
				case '\r':
					builder.append("\\r");
					break;
				case '\t':
					builder.append("\\t");
					break;
				case 0x0b:
					builder.append("\\v");
					break;
				case '\\':
					builder.append("\\\\");
					break;
				case '\'':
					builder.append("\\\'");
					break;
				case '"':
					builder.append("\\\"");
					break;
				default:
					// Printable ASCII from 0x20 to 0x7e is copied unchanged.
					if (b >= 0x20 && b <= 0x7e) {
						builder.append((char) b);
					} else {
						builder.append('\\');
						// Three octal digits are written with the first masked to 0..3, so 0x1F
						// becomes \037 and 0xFF becomes \377.
						builder.append((char) ('0' + ((b >>> 6) & 3)));
						builder.append((char) ('0' + ((b >>> 3) & 7)));
						builder.append((char) ('0' + (b & 7)));
					}
			}
		}
		return builder.toString();
	}

	/**
	 * Makes a best-effort to invoke a method from a remote callback object, taking care to handle errors that may
	 * occur when invoking from a delegating binder or listener.
	 *
	 * @param reference a reference holding the callback object.
	 * @param function a function that takes as a parameter the callback object and invokes the target method.
	 * @param <T> the type of the callback object.
	 */
	public static <T> void safeInvoke(AtomicReference<T> reference, i01<T> function) {
		T callback = reference.get();
		// A cleared reference means nothing is called.
		if (callback == null) {
			return;
		}
		// Only RemoteException and NullPointerException are logged and swallowed; any other
		// exception reaches the caller.
		try {
			function.b_5(callback);
		} catch (RemoteException e) {
			AdsUtils.logWarningWithCaller("#007 Could not call remote method.", e);
		} catch (NullPointerException e) {
			AdsUtils.logWarningWithThrowable(
					"NullPointerException occurs when invoking a method from a delegating listener.",
					e
			);
		}
	}

}
