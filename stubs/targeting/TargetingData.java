// Stand-in for Google Mobile Ads com.google.ads.mediation.MediationAdRequest: targeting data given to a mediation adapter.
package targeting;

import java.util.Date;
import java.util.Set;

import model.Gender;

public final class TargetingData {
    public final Date birthday;
    public final Gender gender;
    public final Set keywords;
    public final boolean isTesting;
    public final Object location;

    public TargetingData(Date birthday, Gender gender, Set keywords, boolean isTesting, Object location) {
        this.birthday = birthday;
        this.gender = gender;
        this.keywords = keywords;
        this.isTesting = isTesting;
        this.location = location;
    }
}
