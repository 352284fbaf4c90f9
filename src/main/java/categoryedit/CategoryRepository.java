/*
 * Keeps the app's categories in a static in-memory list and answers lookups on it: find by id with
 * a cash fallback, the total of all budgets, and icon resource ids resolved by image name. The
 * list is filled when the class is first initialized. Initialization runs LoadCategoriesBlock to
 * completion on whichever thread first touches the class, and blocks that thread until the block
 * ends. Other classes read and edit the categories field directly, so all callers share one
 * mutable list that this class does not synchronize.
 */
package categoryedit;

import android.content.Context;

import app.summary.Category;
import app.summary.LoadCategoriesUseCase;

import ha.thanh.pfm.R;
import ha.thanh.pfm.di.App;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

import coroutines.BlockingCoroutine;
import coroutines.EventLoop;
import coroutines.ThreadLocalEventLoop;
import job.Incomplete;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobSupportKt;

public final class CategoryRepository {
    public static final CategoryRepository INSTANCE = new CategoryRepository();
    /**
     * Static initializers run in textual order, so this field and the empty list exist before the
     * loading block below starts. App.getInstance must already be usable when the class is first
     * touched.
     */
    public static LoadCategoriesUseCase getAllCategory = App.getInstance().getAppComponent().getAllCategory();
    public static List<Category> categories = new ArrayList<>();

    // Loads the categories on the current thread and blocks until that coroutine has finished.
    static {
        try {
            Objects.requireNonNull(INSTANCE);
            // Stays null unless the coroutine ends exceptionally, in which case its cause is
            // rethrown below.
            CompletedExceptionally failure = null;
            LoadCategoriesBlock block = new LoadCategoriesBlock(null);
            Thread thread = Thread.currentThread();
            CoroutineContext.Key<?> key = ContinuationInterceptor.Key;
            Intrinsics.checkNotNullParameter(key, "key");
            EventLoop eventLoop = ThreadLocalEventLoop.getEventLoop();
            Intrinsics.checkNotNullParameter(eventLoop, "context");
            Intrinsics.checkNotNullParameter(eventLoop, "context");
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            // The default dispatcher is added only when the event loop context has no continuation
            // interceptor; otherwise the event loop alone is the context.
            CoroutineContext context = eventLoop != defaultDispatcher && eventLoop.get(key) == null
                    ? eventLoop.plus(defaultDispatcher) : eventLoop;
            BlockingCoroutine coroutine = new BlockingCoroutine<>(context, thread, eventLoop);
            coroutine.start(CoroutineStart.DEFAULT, coroutine, block);
            try {
                EventLoop pauseLoop = coroutine.eventLoop;
                // Raising the use count marks the event loop as in use while this thread waits.
                // The finally block below lowers it again, even if waiting throws.
                if (pauseLoop != null) {
                    pauseLoop.incrementUseCount(false);
                }
                try {
                    while (true) {
                        // An interrupt cancels the coroutine and ends class loading with an
                        // InterruptedException.
                        if (Thread.interrupted()) {
                            InterruptedException interrupted = new InterruptedException();
                            coroutine.cancelCoroutine(interrupted);
                            throw interrupted;
                        }
                        EventLoop currentLoop = coroutine.eventLoop;
                        // processNextEvent runs queued work and returns how long the thread may
                        // park before the next event. With no event loop, the thread parks for the
                        // longest possible time until it is unparked.
                        long parkNanos = currentLoop == null ? Long.MAX_VALUE : currentLoop.processNextEvent();
                        // Stops waiting as soon as the coroutine state is no longer Incomplete.
                        if (!(coroutine.getState() instanceof Incomplete)) {
                            break;
                        }
                        LockSupport.parkNanos(coroutine, parkNanos);
                    }
                } finally {
                    EventLoop resumeLoop = coroutine.eventLoop;
                    if (resumeLoop != null) {
                        resumeLoop.decrementUseCount(false);
                    }
                }
            } catch (Throwable error) {
                throw error;
            }
            // An exceptional final state is rethrown below, so a failed load makes class
            // initialization fail.
            Object state = JobSupportKt.unboxState(coroutine.getState());
            if (state instanceof CompletedExceptionally) {
                failure = (CompletedExceptionally) state;
            }
            if (failure != null) {
                throw failure.cause;
            }
        } catch (Throwable thrown) {
            // rethrow passes any throwable out unchanged, checked ones included.
            throw rethrow(thrown);
        }
    }

    public final Category findCategoryById(int id) {
        Category result = null;
        for (Category c : categories) {
            if (c.id == id) {
                result = c;
                break;
            }
        }
        // When no id matches, returns a new cash category instead of null: id 1, zero for its
        // numeric fields, icon img_wallet and the localized cash name. This object is not in the
        // list, so changes made to it are not kept.
        return result == null ? new Category(
                1, 0, 0L, "img_wallet",
                App.getInstance().getApplicationContext().getString(R.string.category_cash)) : result;
    }

    /**
     * Puts list in place of the categories held in memory.
     */
    public final void replaceAllCategories(List<Category> list) {
        // Clearing first leaves the given list as the only contents; an empty list leaves the
        // repository empty.
        categories.clear();
        categories.addAll(list);
    }

    /**
     * An unknown id resolves through the cash fallback, so it gets the img_wallet icon.
     */
    public final int getCategoryIconId(Context context, int categoryId) {
        Category category = findCategoryById(categoryId);
        String imgPath = category.imgPath;
        return context.getResources().getIdentifier(imgPath, "mipmap", context.getPackageName());
    }

    public final int getIconResource(Context context, Category category) {
        Intrinsics.checkNotNullParameter(category, "category");
        return getIconResourceByPath(context, category.imgPath);
    }

    public final long getTotalBalance() {
        long sum = 0;
        for (Category cat: categories) {
            // Sums as long. Example: budgets 500 and 200 give 700, and an empty list gives 0.
            sum += cat.budget;
        }
        return sum;
    }

    public final int getIconResourceByPath(Context context, String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        // getIdentifier searches this app package's mipmap resources by name and returns 0 when
        // nothing matches.
        return context.getResources().getIdentifier(path, "mipmap", context.getPackageName());
    }

    /**
     * Casting to an inferred type parameter lets a checked throwable be thrown without being
     * declared. The method never returns, so callers write throw rethrow(...) to satisfy the
     * compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
