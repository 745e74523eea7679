/*
 * Helpers for files in the app's internal files directory and for copying assets there. Each path
 * is the files directory, a separator and the given name. writeFileSafely pairs a delete with an
 * appending write under SdkProvider.lock, so the file ends up holding exactly the new bytes.
 */
package com.zenlara.sdk.platform.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import com.zenlara.sdk.platform.reflect.SdkProvider;

public class FileUtil {

	public static File getFile(Context context, String path) {
		return new File(getFilePath(context, path));
	}

	public static String getFilesDirPath(Context context) {
		String filesDirPath = context.getFilesDir().getAbsolutePath();
		File filesDir = new File(filesDirPath);
		// Creates the directory if it is absent, so callers can build paths under it at once.
		if (!filesDir.exists()) {
			filesDir.mkdirs();
		}
		return filesDirPath;
	}

	public static void deleteFile(String name, Context context) {
		context.deleteFile(name);
	}

	public static void writeFile(String name, byte[] bytes, Context context) {
		try {
			// Append mode adds to any existing content; failures are logged and swallowed.
			FileOutputStream outputStream = context.openFileOutput(name, Context.MODE_APPEND);
			outputStream.write(bytes);
			outputStream.flush();
			outputStream.close();
		} catch (Exception e) {
			e.printStackTrace();

			LogUtil.logError("FileUtil", e);
		}
	}
	
	public static void writeFileSafely(byte[] bytes, Context context, String fileName) {
		// Without the delete first, the append would keep the old content; the shared lock stops
		// other holders of it from writing between the two steps.
		synchronized (SdkProvider.lock) {
			deleteFile(fileName, context);
			
			writeFile(fileName, bytes, context);
		}
	}

	public static String getFilePath(Context context, String name) {
		return FileUtil.getFilesDirPath(context) + File.separator + name;
	}

	public static File copyAssetToFile(Context context, String resName) {
		File file = null;

		try {
			InputStream inputStream = context.getAssets().open(resName);

			// A name such as a/b.bin maps to a/b.bin under the files directory, and the parent
			// folder is created below.
			String savePath = FileUtil.getFilePath(context, resName);

			file = new File(savePath);

			if (!file.getParentFile().exists()) {
				file.getParentFile().mkdirs();
			}

			FileOutputStream outputStream = new FileOutputStream(file);

			byte[] buffer = new byte[1024];
			int length;
			while ((length = inputStream.read(buffer)) != -1) {
				outputStream.write(buffer, 0, length);
			}

			outputStream.flush();
			inputStream.close();
			outputStream.close();
		} catch (IOException e) {
			e.printStackTrace();

			LogUtil.logError("FileUtil", e);
		}
		// The result is null if the asset could not be opened, but a File if copying failed after
		// that point, so a non-null result does not prove a full copy.
		return file;
	}
}
