/*
 * Models JSON that Gson parses into one paged block of comic records, two more record lists, a
 * list of browse entries and a list of theme entries. The outer class and every nested DTO
 * implement Serializable, because serializing the outer object also writes each nested object it
 * holds, and a non-serializable one would raise NotSerializableException. hotComicBook and
 * boutiqueComicBook reuse ComicBooksDTO.RecordsDTO, so records in all three places share one
 * shape.
 */
package com.example.mhua360.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeListBean implements Serializable {
    public static class ComicBookBrowsesDTO implements Serializable {
        @SerializedName("coverImageId")
        public String coverImageId;
        @SerializedName("coverImageUrl")
        public String coverImageUrl;
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("no")
        public String no;
        public boolean custom;
        public int icon;
    }
    public static class ComicBookThemesDTO implements Serializable {
        @SerializedName("dictValue")
        public String dictValue;
        @SerializedName("dictLabel")
        public String dictLabel;
        @SerializedName("isDefault")
        public boolean isDefault;
        @SerializedName("iconUrl")
        public String iconUrl;

    }
    public static class ComicBooksDTO implements Serializable {
        public static class RecordsDTO implements Serializable {
            @SerializedName("coverImageId")
            public String coverImageId;
            @SerializedName("coverImageUrl")
            public String coverImageUrl;
            @SerializedName("name")
            public String name;
            @SerializedName("author")
            public String author;
            @SerializedName("comicBookThemes")
            public ArrayList<String> comicBookThemes;
            @SerializedName("comicBookThemesStr")
            public ArrayList<String> comicBookThemesStr;
            @SerializedName("id")
            public String id;
        }
        @SerializedName("records")
        public List<RecordsDTO> records;
        /**
         * The paging counts arrive as Strings, not ints, so callers must parse them before any
         * arithmetic.
         */
        @SerializedName("total")
        public String total;
        @SerializedName("size")
        public String size;
        @SerializedName("current")
        public String current;
        @SerializedName("pages")
        public String pages;
    }
    /**
     * Holds one page of records together with its paging fields.
     */
    @SerializedName("comicBookPage")
    public ComicBooksDTO comicBookPage;
    @SerializedName("hotComicBook")
    public List<ComicBooksDTO.RecordsDTO> hotComicBook;
    @SerializedName("boutiqueComicBook")
    public List<ComicBooksDTO.RecordsDTO> boutiqueComicBook;
    @SerializedName("comicBookBrowses")
    public List<ComicBookBrowsesDTO> comicBookBrowses;
    @SerializedName("comicBookThemes")
    public List<ComicBookThemesDTO> comicBookThemes;
}
