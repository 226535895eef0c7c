/*
 * Native side of vc.jni.FileSystemHandler: file modes and removal for the client's local copies.
 * Each call returns 1 on success and 0 on failure.
 */
#include <sys/stat.h>
#include <unistd.h>

#include "vc_jni_FileSystemHandler.h"

/* setReadOnly takes the write permission away from owner, group and others; otherwise the owner
 * gets it back (GuiConstants.FileFlag_Write, 200 in octal). */
JNIEXPORT jint JNICALL Java_vc_jni_FileSystemHandler_changeFileMode
  (JNIEnv *env, jobject self, jstring filePath, jboolean setReadOnly)
{
	struct stat status;
	int result = 0;
	const char *path = (*env)->GetStringUTFChars(env, filePath, NULL);
	if (path == NULL)
		return 0;
	if (stat(path, &status) == 0)
	{
		mode_t mode = status.st_mode & 07777;
		if (setReadOnly)
			mode &= ~(S_IWUSR | S_IWGRP | S_IWOTH);
		else
			mode |= S_IWUSR;
		result = chmod(path, mode) == 0 ? 1 : 0;
	}
	(*env)->ReleaseStringUTFChars(env, filePath, path);
	return result;
}

JNIEXPORT jint JNICALL Java_vc_jni_FileSystemHandler_removeFile
  (JNIEnv *env, jobject self, jstring filePath)
{
	int result;
	const char *path = (*env)->GetStringUTFChars(env, filePath, NULL);
	if (path == NULL)
		return 0;
	result = unlink(path) == 0 ? 1 : 0;
	(*env)->ReleaseStringUTFChars(env, filePath, path);
	return result;
}
