/*
 * Stand-in for Tencent IM (com.tencent.TIMLogListener, old API):
 * receives the IM stand-in's log lines.
 */
package com.tencent;

public interface TIMLogListener {
    void log(int level, String tag, String msg);
}
