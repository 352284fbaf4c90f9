/*
 * Delete callback for a category row: it does not delete right away but shows a confirmation
 * dialog on the activity's support fragment manager. The dialog's confirm action is a
 * CashTransferAction holding the activity and the chosen category.
 */
package ha.thanh.pfm.feature.category;

import categoryedit.CashTransferAction;

import kotlin.jvm.internal.Intrinsics;

import app.dialog.ConfirmDialogFragment;

import app.summary.Category;

import ha.thanh.pfm.R;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.data.StringResources;

public final class HandleCategoryDeleteFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object obj) {
        Category category = (Category) obj;
        // A null category throws here, before any dialog is built.
        Intrinsics.checkNotNullParameter(category, "p0");
        CategoryListActivity activity = (CategoryListActivity) receiver;
        Objects.requireNonNull(activity);
        // The dialog text comes from the confirm_message_delete_category string resource; the
        // dialog is shown with no tag.
        ConfirmDialogFragment.Companion.newInstance(ConfirmDialogFragment.Companion, null,
                StringResources.getResourceString("App.INSTANCE.applicationContext", R.string.confirm_message_delete_category, "context.getString(id)"),
                null, null, new CashTransferAction(activity, category), 13).show(activity.getSupportFragmentManager(), null);
        return Unit.INSTANCE;
    }

    public HandleCategoryDeleteFunction(Object receiver) {
        super(1, receiver, CategoryListActivity.class, "handleCategoryDelete", "handleCategoryDelete(Lha/thanh/pfm/domain/category/Category;)V", 0);
    }
}
