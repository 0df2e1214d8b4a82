package com.danikula.videocache.file;

/**
 * Stand-in for AndroidVideoCache's file-name interface (not served by any registry): names the
 * cache file of a URL.
 */
public interface FileNameGenerator {

    String generate(String url);
}
