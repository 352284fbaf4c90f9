// Stand-in for Google Mobile Ads AdRequestParcel: the targeting fields of an ad request.
package internal;

import java.util.List;

public final class AdRequestParcel {
    public List keywords;
    public int genderCode;
    public long birthdayMillis;
    public Object extra;
}
