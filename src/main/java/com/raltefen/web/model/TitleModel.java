package com.raltefen.web.model;

/**
 * The bridge JSON {"params":{"title":...}} that sets a web screen's title.
 */
public class TitleModel {
    private Params params;

    public Params getParams() {
        return params;
    }

    public static class Params {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
