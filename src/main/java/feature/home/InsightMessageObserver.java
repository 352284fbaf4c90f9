/*
 * Shows a weekly insight message inside the insight view. It is a function reference to
 * HomeFragment.updateInsightMessage: it picks a face icon from the message state, sets the two
 * message texts and binds the "more" button to a listener built from the message and the view.
 */
package feature.home;

import android.widget.ImageView;

import com.google.android.material.textview.MaterialTextView;

import ha.thanh.pfm.R;
import ha.thanh.pfm.feature.main.home.weekly.HomeWeekView;

import app.extension.view.ViewExtensionsKt;

import kotlin.Unit;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import insight.InsightMessage;

import week.InsightMoreListener;

public final class InsightMessageObserver extends FunctionReferenceImpl implements Function1 {
    public InsightMessageObserver(Object receiver) {
        // Arity 1 with the fragment as bound receiver. The name and signature strings only
        // describe the reference; invoke does the actual work.
        super(1, receiver, HomeFragment.class, "updateInsightMessage", "updateInsightMessage(Lcom/example/pfm/domain/insight/InsightMessage;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        InsightMessage message = (InsightMessage) p1;
        HomeFragment fragment = (HomeFragment) receiver;
        // A null message changes nothing, so the view keeps the previous message's icon, texts and
        // click listener.
        if (message != null) {
            HomeWeekView weekView = fragment.getView().findViewById(R.id.viewInsight);
            ImageView imgCheck = weekView.findViewById(R.id.imgCheck);
            int icon;
            // The icon is chosen by the state's enum position: ordinal 0 gives happy, 1 sad, 2
            // smile, 3 sceptic, 4 surprise and 5 wink. Any further constant reaches the throw, so
            // adding a state needs a case here.
            switch (message.state.ordinal()) {
                case 0:
                    icon = R.drawable.ic_happy;
                    break;
                case 1:
                    icon = R.drawable.ic_sad;
                    break;
                case 2:
                    icon = R.drawable.ic_smile;
                    break;
                case 3:
                    icon = R.drawable.ic_sceptic;
                    break;
                case 4:
                    icon = R.drawable.ic_surprise;
                    break;
                case 5:
                    icon = R.drawable.ic_wink;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            imgCheck.setImageResource(icon);
            ((MaterialTextView) weekView.findViewById(R.id.tvMessage)).setText(message.message);
            ((MaterialTextView) weekView.findViewById(R.id.tvMessage2)).setText(message.subMessage);
            ImageView imgMore = weekView.findViewById(R.id.imgMore);
            // Each new message sets a fresh listener, so the "more" button always acts on the
            // latest message.
            ViewExtensionsKt.setOnClick(imgMore, new InsightMoreListener(message, weekView));
        }
        return Unit.INSTANCE;
    }

}
