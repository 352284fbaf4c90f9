// Stand-in for Google Mobile Ads com.google.ads.AdRequest.Gender.
package model;

public enum Gender {
    UNKNOWN, MALE, FEMALE
}
