package app.view;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoSource {
  int getSource2();

  ClipData getClip2();

  int getFlags2();

  ContentInfo getContentInfo();
}
