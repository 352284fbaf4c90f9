// Glide UnitTranscoder alias.
package app.resolver;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

public class Resolver<Z> extends UnitTranscoder<Z> {
}
