/*
 * Wraps a native FFmpeg encoder to turn camera preview frames into H.264 NAL units for a
 * packetizer. The constructor builds a bounded queue shared with an H264Packetizer, configures the
 * native encoder, allocates three YV12-sized buffers and marks the encoder started. Each encode
 * call converts YV12 to planar YUV420, rotates by camera and display orientation, encodes, splits
 * the output on 3-byte start codes and puts each NAL unit into the queue as a Frame. SPS and PPS
 * units are kept in static fields shared by all instances, and stopEncoder clears them and closes
 * the native encoder.
 */
package com.solnetro.base.video.encoding;

import android.content.Context;
import android.graphics.ImageFormat;
import android.media.MediaCodecInfo;

import com.solnetro.base.apputil.arch.AppContext;
import com.solnetro.base.apputil.ffmpeg_util.FFMPEGInterface;
import com.solnetro.base.video.stream.packetizer.H264Packetizer;
import com.solnetro.base.video.utility.CameraUtil;
import com.solnetro.base.video.utility.ColorFormatAndRotationHandler;
import com.solnetro.base.video.utility.VideoParameters;
import com.revesoft.logger.Timber;

import java.io.FileOutputStream;
import java.net.SocketException;
import java.util.concurrent.ArrayBlockingQueue;

public class FFMpegH264Encoder extends Encoder {
	
	/**
	 * Static, so the latest SPS and PPS from any instance are visible everywhere; they are set by
	 * pushNativeNALU and encode and cleared only by stopEncoder while started.
	 */
	public static byte[] SPS = null, PPS = null;
	/**
	 * Frame id counter, reset to 0 by each constructor and incremented once per queued NAL unit.
	 */
	public static int frameID = 0;
	private byte[] encodedData = null ;
	private boolean writeToFile = false;
	private FileOutputStream fos = null;



	public FFMpegH264Encoder(int width, int height, Context ctx) throws SocketException, ColorFormatNotSupportedException {
		super(width, height, ctx);

		isFFMPEGEncoder = true;

		// With capacity 100, queue.put blocks the encoding thread once the packetizer falls that
		// far behind.
		queue = new ArrayBlockingQueue<>(100);
		packetizer = new H264Packetizer(queue);

		mFFMPEGCodec = FFMPEGInterface.getInstance();

		// Configure encoder
		ColorFormatAndRotationHandler.setCodecColorFormat(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar );
		configureEncoder();
		frameID = 0;

		// YV12 uses 12 bits per pixel, so a 640x480 preview gives 640*480*12/8 = 460800 bytes for
		// each buffer.
		encodedData =  new byte[(int) (width * height * ImageFormat.getBitsPerPixel(ImageFormat.YV12) / 8)];
		rotatedFrameData = new byte[(int) (width * height * ImageFormat.getBitsPerPixel(ImageFormat.YV12) / 8)];
		planeManagedData = new byte[(int) (width * height * ImageFormat.getBitsPerPixel(ImageFormat.YV12) / 8)];


		// Start the encoder
		startEncoder();

		// TESTING
		if (writeToFile) {
			try {
				fos = new FileOutputStream(AppContext.getAccess().getContext().getExternalFilesDir(null)+"/encoded_data.h264");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}


	@Override
	public void startEncoder() {
		encoderStarted = true;
	}

	@Override
	public void configureEncoder() throws ColorFormatNotSupportedException {
		try {
			// Height is passed before width; any exception is only printed, so the constructor
			// carries on.
			mFFMPEGCodec.initencoder(2, previewHeight, previewWidth,
					20, 256000);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	FFMPEGInterface mFFMPEGCodec;
	public boolean encodingDone = true;

	public void pauseEncoder() {
		encoderStarted = false;
	}


	@Override
	public void stopEncoder() {
		// pauseEncoder also clears encoderStarted, so calling stop after a pause skips
		// closeencoder and keeps SPS and PPS.
		if (encoderStarted) {
			SPS = null;
			PPS = null;
			encoderStarted = false;

			mFFMPEGCodec.closeencoder();
		}
		if (writeToFile) {
			try {
				fos.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Queues a NAL unit split by native code, copying the first length bytes; byte 0 must be the
	 * NAL header, since its low five bits give the type.
	 */
	public void pushNativeNALU(byte[] nal, int length, long mTimestamp,
			boolean endOfFrame) {
		Frame frameFFMPeg = new Frame(frameID++);

		frameFFMPeg.frameData = new byte[(int)length ];
		System.arraycopy(nal, 0, frameFFMPeg.frameData, 0, length);
		frameFFMPeg.mark = endOfFrame;
		frameFFMPeg.timestamp = mTimestamp;
		nal = null;
		byte nal_unit_type = (byte)(frameFFMPeg.frameData[0] & 0x1f);
		if (nal_unit_type == 7) {
			Timber.i("SPS found (type : 0x07)");
			SPS = frameFFMPeg.frameData;
		} else if (nal_unit_type == 8) {
			Timber.i("PPS found (type : 0x08)");
			PPS = frameFFMPeg.frameData;
		}

		try {
			queue.put(frameFFMPeg);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}


	@Override
	public void changeConfigure() {

	}


	@Override
	public void encode(byte[] data) {
		// Drops this frame rather than waiting while an earlier call is still running.
		if(!encodingDone)
			return;
		encodingDone = false;
		int deviceRotationDegree = CameraUtil.getCameraDisplayOrientation(VideoParameters.CURRENT_CAMERA, VideoParameters.CURRENT_DISPLAY_ROTATION);
		
		int frontCamera1 = 1;
		int backCamera0 = 0;

		// Rotation below reads planeManagedData and writes rotatedFrameData, so conversion must
		// come first.
		ColorFormatAndRotationHandler.YV12toYUV420Planar(data, planeManagedData, previewWidth, previewHeight);

		// The back camera passes 1 as the last rotate argument and uses the degrees as given; the
		// front camera passes 0 and maps 90 to 270, 270 to 90, 0 to 180 and 180 to 0.
		if (VideoParameters.CURRENT_CAMERA == backCamera0) {
			// The back camera frame is flipped while rotating
			int forwardFeaceCamera1 = frontCamera1;

			if (deviceRotationDegree == 90) {
				int frontcam10Back0 = forwardFeaceCamera1;
				ColorFormatAndRotationHandler.libyuvInterface.RotateBy90(planeManagedData, rotatedFrameData, previewWidth,
						previewHeight, frontcam10Back0);

			} else if (deviceRotationDegree == 270) {
				int frontcam10Back0 =forwardFeaceCamera1;
				ColorFormatAndRotationHandler.libyuvInterface.RotateBy270(planeManagedData, rotatedFrameData, previewWidth,
						previewHeight,  frontcam10Back0);
			} else if (deviceRotationDegree == 0) {
				int frontcam10Back0 =forwardFeaceCamera1;
				ColorFormatAndRotationHandler.libyuvInterface.RotateBy0(planeManagedData, rotatedFrameData, previewWidth,
						previewHeight, frontcam10Back0);

			} else if (deviceRotationDegree == 180) {
				int frontcam10Back0 =forwardFeaceCamera1;
				ColorFormatAndRotationHandler.libyuvInterface.RotateBy180(planeManagedData, rotatedFrameData, previewWidth,
						previewHeight,  frontcam10Back0);
			}
		} else if (VideoParameters.CURRENT_CAMERA == frontCamera1) {
			// The front camera frame is rotated the opposite way and not flipped

			if (deviceRotationDegree == 90) {
				int frontcam10Back0 = backCamera0;
				ColorFormatAndRotationHandler.libyuvInterface.RotateBy270(planeManagedData, rotatedFrameData, previewWidth,
						previewHeight, frontcam10Back0);
			} else if (deviceRotationDegree == 270) {
				int frontcam10Back0 = backCamera0;
				ColorFormatAndRotationHandler.libyuvInterface.RotateBy90(planeManagedData, rotatedFrameData, previewWidth,
						previewHeight,  frontcam10Back0);
			} else if (deviceRotationDegree == 0) {
				int frontcam10Back0 = backCamera0;
				ColorFormatAndRotationHandler.libyuvInterface.RotateBy180(planeManagedData, rotatedFrameData, previewWidth,
						previewHeight,  frontcam10Back0);
			} else if (deviceRotationDegree == 180) {
				int frontcam10Back0 = backCamera0;
				ColorFormatAndRotationHandler.libyuvInterface.RotateBy0(planeManagedData, rotatedFrameData, previewWidth,
						previewHeight, frontcam10Back0);
			}
		}

		int encodedLen;

		if(deviceRotationDegree == 90 || deviceRotationDegree == 270) {
			// Rotated by a quarter turn, so width and height are swapped
			encodedLen = mFFMPEGCodec.encode(rotatedFrameData, rotatedFrameData.length, encodedData, previewHeight, previewWidth);
		} else {
			encodedLen = mFFMPEGCodec.encode(rotatedFrameData, rotatedFrameData.length, encodedData, previewWidth, previewHeight);
		}

		// Zero output leaves nothing to split, so the guard is released before returning.
		if(encodedLen == 0) {
			encodingDone = true;

			return;
		}


		/*
		 * TESTING
		 */
		if (writeToFile) {
			try {

				fos.write(encodedData, 0, encodedLen);

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		/*
		 * The "encodedData" will have number of nal units
		 */
		int nNALCodeLength = 3;
		// Offsets point at the first 0x00 of each 00 00 01, at most 50 per call.
		int noOfnalUnit = 0;
		int[] nalIndices = new int[50];

		long lStartTime = 0;
		lStartTime = System.currentTimeMillis();
		// find number of nal units
		for (int i = 0; i < encodedLen - 3; ++i) {
			if (encodedData[i] == 0x00 && encodedData[i + 1] == 0x00 && encodedData[i + 2] == 0x01) {
				nalIndices[noOfnalUnit++] = i;
			}
		}

		Timber.d("Number of NAL units: " + noOfnalUnit);
		/*
		 * The following loop splits the encoded data into nal units and queues each one
		 */
		for (int index = 0; index < noOfnalUnit; index++) {

			int nLength = 0;

			if (index != noOfnalUnit - 1) {
				// A NAL runs from after its start code to the next one: with codes at 0 and 20 and
				// encodedLen 50, the first is 20-0-3 = 17 bytes and the last 50-20-3 = 27.
				nLength = nalIndices[index + 1] - nalIndices[index] - nNALCodeLength;
			} else {
				/* For the last NALU calculate accordingly */
				nLength = (encodedLen) - nalIndices[index] - nNALCodeLength;
			}
			// The low five bits of the byte after the start code give the NAL unit type.
			byte nal_unit_type = (byte) (encodedData[nalIndices[index] + nNALCodeLength] & 0x1f);

			// Type 6 is only logged here; the unit is still copied and queued below.
			if (nal_unit_type == 6) {
				Timber.i("Discard SEI (type : 0x06)");
			}
			Frame frameFFMPeg = new Frame(frameID++);

			frameFFMPeg.frameData = new byte[(int) (nLength)];  // Use nLength
			System.arraycopy(encodedData, nalIndices[index] + nNALCodeLength, frameFFMPeg.frameData, 0, nLength); // Use nLength
			// Only the last unit of this output is marked, apart from SPS and PPS, which are
			// always marked.
			frameFFMPeg.mark = index == noOfnalUnit - 1; // Check if last NALU
			// Wall-clock time at splitting, not the camera capture time.
			frameFFMPeg.timestamp = System.currentTimeMillis();
			frameFFMPeg.ffmpeg = true;
			// search for SPS and PPS
			if (nal_unit_type == 7) {
				Timber.i("SPS found (type : 0x07)");
				SPS = frameFFMPeg.frameData;
				frameFFMPeg.mark = true;
			} else if (nal_unit_type == 8) {
				Timber.i("PPS found (type : 0x08)");
				PPS = frameFFMPeg.frameData;
				frameFFMPeg.mark = true;
			}

			try {
				queue.put(frameFFMPeg);
			} catch (InterruptedException e) {
				// On interrupt this unit is not queued and the loop moves on to the next one.
				encodingDone = true;
				e.printStackTrace();
			}
		}

		encodingDone = true;
	}

}
