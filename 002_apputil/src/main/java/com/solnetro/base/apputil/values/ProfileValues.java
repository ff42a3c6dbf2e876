/*
 * Holds shared profile settings: two request route paths and a selfie-match check flag.
 */
package com.solnetro.base.apputil.values;

public class ProfileValues {
	public static String profilePictureServerRoute = "/profilePictureHandler.do";
	public static String fileUploadDownloadRoute = "/UploadDownloadFile.do";
	
	/**
	 * As a compile-time constant, its value is inlined into any class that reads it.
	 */
	public static final boolean CHECK_SELFIE_IMAGE_MATCH_RESULT = false;
}
