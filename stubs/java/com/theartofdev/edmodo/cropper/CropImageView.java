/* Stand-in for Android-Image-Cropper's CropImageView (not served here): only its guidelines option is used. */
package com.theartofdev.edmodo.cropper;

public final class CropImageView {
    private CropImageView() { }

    public enum Guidelines { ON }
}
