/*
 * Gson type token for reading JSON arrays into ArrayList<videoinfo>.
 */
package app.data.loader;

import com.google.gson.reflect.TypeToken;
import com.evnora.ticktock.ModelClass.videoinfo;

import java.util.ArrayList;

public final class VideoInfoListType extends TypeToken<ArrayList<videoinfo>> {}
