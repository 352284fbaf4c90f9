// Stand-in for ExoPlayer VorbisUtil.CommentHeader (the copy in Google Mobile Ads): a Vorbis vendor string and comments.
package com.google.android.gms.internal.ads;

public final class q0_2 {
    public final String vendor;
    public final String[] comments;

    public q0_2(String vendor, String[] comments) {
        this.vendor = vendor;
        this.comments = comments;
    }
}
