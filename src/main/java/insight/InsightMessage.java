/*
 * Immutable value holding a headline, a secondary line and an InsightState, built by
 * WeekInsightMessageCalculator. Equality compares all three fields.
 */
package insight;

import kotlin.jvm.internal.Intrinsics;

public final class InsightMessage {
    public final String message;
    public final String subMessage;
    public final InsightState state;

    public InsightMessage(String message, String subMessage, InsightState state) {
        this.message=message;
        this.subMessage=subMessage;
        this.state=state;
    }

    @Override
    public boolean equals(Object v) {
        if (this == v) {
            return true;
        } else if (!(v instanceof InsightMessage)) {
            return false;
        }
        InsightMessage insightMessage = (InsightMessage) v;
        if (!Intrinsics.areEqual(this.message, insightMessage.message)) {
            return false;
        } else if (!Intrinsics.areEqual(this.subMessage, insightMessage.subMessage)) {
            return false;
        } else return this.state == insightMessage.state;
    }

    @Override
    public int hashCode() {
        // hashCode calls hashCode on every field, so all three must be non-null for hashing; the
        // constructor does not check them, while equals accepts nulls through areEqual.
        int result = this.message.hashCode() * 31;
        result = (this.subMessage.hashCode() + result) * 31;
        return this.state.hashCode() + result;
    }

    @Override
    public String toString() {
        return "InsightMessage(message=" + this.message + ", subMessage=" + this.subMessage + ", state=" + this.state + ')';
    }
}
