/*
 * The two outcomes the record dialog reports, adding another record or cancelling, each a single
 * shared instance.
 */
package resultdialog;

public abstract class DialogResult {

    public static final class AddAnotherResult extends DialogResult {
        public static final AddAnotherResult INSTANCE = new AddAnotherResult();
    }

    public static final class CancelResult extends DialogResult {
        public static final CancelResult INSTANCE = new CancelResult();
    }
}
