/*
 * Gathers the image messages of a chat list into an ordered array of URLs and opens the image
 * viewer at the picture that was tapped. The enum's single constant serves as the shared instance.
 */
package com.zalviren.doctoronline.module.chat.ChatManager;

import android.content.Context;

import com.zalviren.doctoronline.module.chat.bean.ChatMessage;
import com.zalviren.doctoronline.module.chat.ui.ImageShowActivity;
import com.zalviren.doctoronline.utils.LogCatUtil;

import java.util.List;

public enum ChatController {
     INSTANCE;
    public  void showImage(Context context,String url,List<ChatMessage> chatMessageList){
        int index=0;
         StringBuilder stringBuffer=new StringBuilder();
         int i=0;
         for (ChatMessage  chatMessage:chatMessageList){
             if(chatMessage==null){
                 continue;
             }
             if(chatMessage.getType()==2){
                if(chatMessage.getContent()!=null){
                    if(chatMessage.getContent().startsWith("http")){
                        stringBuffer.append(chatMessage.getContent()).append(",");
                        if(url.equals(chatMessage.getContent())){
                            index=i;
                        }
                        i++;
                    }
                }else if(chatMessage.getLocalUrl()!=null){
                    stringBuffer.append("file:///").append(chatMessage.getLocalUrl()).append(",");
                    if(url.equals(chatMessage.getLocalUrl())){
                        index=i;
                    }
                    i++;
                }
             }

         }

        // A length above 1 means at least one entry was added. The trailing comma is cut off
        // before splitting, for example "a,b," becomes "a,b" and then ["a","b"]. When no image is
        // found, the viewer is not opened.
        if(stringBuffer.length()>1){
            String[] urls = stringBuffer.substring(0,stringBuffer.length()-1).split(",");
            for (String path:urls){
                LogCatUtil.e("gaohua","path："+path);
            }
            ImageShowActivity.startActivity(context,urls,index);
        }
    }

}
