// Stand-in for Glide's ImageHeaderParser.ImageType (the kind of picture a header names).
package com.bumptech.glide.load;

public enum ImageHeaderParser$ImageType {
}
