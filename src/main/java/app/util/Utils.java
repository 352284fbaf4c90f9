package app.util;

import android.content.Context;
import android.os.Build;
import android.os.Trace;

import com.google.android.gms.internal.ads.f5_2;
import com.google.android.gms.internal.ads.g5_2;
import com.google.android.gms.internal.ads.r4_2;
import com.google.android.gms.internal.ads.u4_2;
import com.google.android.gms.internal.ads.v4_2;

import j4.b91;
import j4.ca0;
import j4.e01;
import j4.e21;
import j4.g30;
import j4.h01;
import j4.ml;
import j4.nd0;
import j4.p01;
import j4.p21;
import j4.q21;
import j4.te0;
import j4.xo;
import j4.y30;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.coroutines.Continuation;

import m4.q5_2;

import p3.m_2;

import kotlinx.coroutines.internal.DispatchedContinuation;

public class Utils {

	/**
	 * Creates an app open request.
	 *
	 * @param context                 The context.
	 * @param requestConfig           The request configuration passed on to the factory.
	 * @param requestComponentFactory The factory which creates the request component.
	 * @return A {@link p01} which serves an app open ad, or an empty one when app open requests are disabled.
	 */
	public static <AppOpenAdRequestComponent extends te0<AppOpenAd>, AppOpenAd extends nd0> p01<AppOpenAdRequestComponent, AppOpenAd> createAppOpenRequest(
			final Context context,
			final e21 requestConfig,
			final q21 requestComponentFactory) {
		boolean onAdMetadataEnabled;
		{
			onAdMetadataEnabled = ml.d.c.a(xo.q4).intValue() > 0;
		}
		// A value of 0 or less returns an empty request instead of null.
		if (!onAdMetadataEnabled) {
			return new u4_2<>();
		}
		boolean enabled;
		{
			enabled = ml.d.c.a(xo.a4).booleanValue();
		}
		// When this flag is set, a second check on the current settings can also return the empty
		// request.
		if (enabled) {
			com.google.android.gms.ads.internal.util.f_2 util = (com.google.android.gms.ads.internal.util.f_2) m_2.B.g.f();
			g30 settings;
			// The settings reference is taken under the lock, and its field is read after the lock
			// is released.
			synchronized (util.a) {
				settings = util.l;
			}
			boolean multitaskEnabled = settings.j;
			if (!multitaskEnabled) {
				return new u4_2<>();
			}
		}
		final e01<AppOpenAd> adHolder = new e01<>();
		final p21 requestComponent =
				requestComponentFactory.a(g5_2.AppOpen, context, requestConfig, new ca0(adHolder));
		return new r4_2<>(
				new v4_2<>(new u4_2<>()),
				new h01<>(requestComponent.a, y30.a),
				requestComponent.b,
				((f5_2) requestComponent.a).b.x,
				y30.a);
	}

	/**
	 * Checks that the value is not negative.
	 *
	 * @param value Integer to check
	 * @return {@code value}
	 */
	public static int checkNonNegative(int value) {
		// Negative values throw with no message, and zero passes.
		if (value < 0) throw new IllegalArgumentException();
		return value;
	}

	/**
	 * Checks that the object is not null.
	 *
	 * @param value   Object to check for not null
	 * @param message Used as the exception message
	 * @return {@code value}
	 */
	public static <T> T requireNonNullWith(T value, Object message) {
		if (value == null) {
			// The message is converted only on failure, and String.valueOf turns a null message
			// into "null".
			throw new NullPointerException(String.valueOf(message));
		} else {
			return value;
		}
	}

	public static Long toMillis(Date date) {
		// A null date gives null; otherwise the boxed epoch milliseconds are returned.
		return date == null ? null : date.getTime();
	}

	/**
	 * Returns the cancellable continuation claimed from the given continuation when it passes its check,
	 * otherwise a new one (mode 1 for other continuation types, mode 2 otherwise).
	 */
	public static <T> CancellableContinuationImpl<T> toCancellable(Continuation<? super T> continuation) {
		if (!(continuation instanceof DispatchedContinuation)) {
			return new CancellableContinuationImpl<>(continuation, 1);
		}
		final CancellableContinuationImpl claimed = ((DispatchedContinuation) continuation).claimReusableCancellableContinuation();
		// The claimed continuation is reused only when it is non-null and its resetStateReusable() returns true;
		// otherwise a new one is made in mode 2.
		return claimed != null && claimed.resetStateReusable() ? claimed : new CancellableContinuationImpl<>(continuation, 2);
	}

	public static int setHashCode(Set<?> set) {
		// The result is the sum of element hashes with null counted as 0, so order does not
		// matter, and overflow wraps silently.
		int h = 0;
		for (Object next : set) {
			int hashCode = next != null ? next.hashCode() : 0;
			h += hashCode;
		}
		return h;
	}


	/**
	 * Returns an escaped representation of a byte sequence.
	 */
	public static String escapeByteArray(q5_2 bytes) {
		// This uses the same escaping as MiscUtils.escapeBytes, so 0x0A gives \n and 0x01 gives
		// \001.
		StringBuilder builder = new StringBuilder(bytes.d());
		for (int i = 0; i < bytes.d(); i++) {
			int b = bytes.b(i);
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
					if (b >= 0x20 && b <= 0x7e) {
						builder.append((char) b);
					} else {
						builder.append('\\');
						builder.append((char) ('0' + ((b >>> 6) & 3)));
						builder.append((char) ('0' + ((b >>> 3) & 7)));
						builder.append((char) ('0' + (b & 7)));
					}
			}
		}
		return builder.toString();
	}

	/**
	 * Starts a sectioned trace if the platform supports it.
	 */
	public static void beginTrace(String sectionName) {
		// android.os.Trace exists from API level 18, and endTrace() uses the same check so
		// sections stay paired.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
			Trace.beginSection(sectionName);
		}
	}

	/**
	 * Returns an unsigned 32-bit little endian integer stored in a byte array at a given offset.
	 *
	 * @param data  The byte array to read from.
	 * @param index The index of the element in the {@code data} array to read the 32-bit integer from.
	 * @return Long.
	 */
	public static long readLittleEndianInt(byte[] data, int index) {
		// Masking with 0xFFL stops sign extension, so bytes FF 00 00 80 give 0x800000FF =
		// 2147483903 and results range from 0 to 4294967295. index + 3 must lie within data.
		return ((data[index] & 0xFFL))
				| ((data[index + 1] & 0xFFL) << 8)
				| ((data[index + 2] & 0xFFL) << 16)
				| ((data[index + 3] & 0xFFL) << 24);
	}

	/**
	 * Ends a sectioned trace if the platform supports it.
	 */
	public static void endTrace() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
			Trace.endSection();
		}
	}

	/**
	 * A version of {@link Set#removeAll(Collection)} that takes an iterator.
	 *
	 * @param set      {@link Set} to remove elements from.
	 * @param iterator {@link Iterator} containing elements to remove.
	 * @return {@code true} if the set was modified.
	 */
	public static boolean removeAllFrom(Set<?> set, Iterator<?> iterator) {
		boolean changed = false;
		while (iterator.hasNext()) {
			// |= is used rather than || so every element is removed even after the first change.
			changed |= set.remove(iterator.next());
		}
		return changed;
	}

	public static boolean removeAll(Set<?> set, Collection<?> collection) {
		// A null collection throws before the set is touched.
		Objects.requireNonNull(collection);
		if (collection instanceof b91) {
			collection = ((b91) collection).zza();
		}
		// The smaller side is iterated: a set of 3 against a 1000-element Set walks the 3 and
		// calls contains(), while a non-Set argument is always iterated.
		if (!(collection instanceof Set) || collection.size() <= set.size()) {
			return removeAllFrom(set, collection.iterator());
		}
		boolean changed = false;
		for (Iterator<?> itr = set.iterator(); itr.hasNext(); ) {
			if (collection.contains(itr.next())) {
				// Removing through the iterator avoids ConcurrentModificationException.
				itr.remove();
				changed = true;
			}
		}
		return changed;
	}

	/**
	 * Writes an integer as a 32-bit little endian value into the {@code data} at the {@code index}.
	 *
	 * @param data  The byte array to write the little endian int.
	 * @param value The value of unsigned 32-bit integer to be written.
	 * @param index The index in the byte array to start writing.
	 */
	public static void writeLittleEndianInt(byte[] data, long value, int index) {
		// Bytes are written lowest first and bits above 32 are dropped, so 0x12345678 writes 78 56
		// 34 12 starting at index.
		for (int i = 0; i < 4; ++i) {
			data[index + i] = (byte) (value & 0xFF);
			value >>= 8;
		}
	}
}
