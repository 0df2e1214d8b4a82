/*
 * Names video-cache files with the Md5 hash of a url's host plus path, so scheme and query do not
 * affect the name.
 */
package app.common;

import android.net.Uri;

import com.danikula.videocache.file.FileNameGenerator;

import lib.common.util.Md5;

public class UrlFileNameGenerator implements FileNameGenerator {

    @Override
    public String generate(String url) {
        Uri parse = Uri.parse(url);
        String host = parse.getHost();
        String path = parse.getPath();
        String contact = host + path;
        String filename = Md5.hash(contact);
        return filename;
    }
}
