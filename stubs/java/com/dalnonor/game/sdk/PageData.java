/* Stand-in of the game SDK's PageData: one page of a paged list. */
package com.dalnonor.game.sdk;

import java.util.List;

public class PageData<T> {
    private final List<T> data;

    public PageData(List<T> data) {
        this.data = data;
    }

    public List<T> getData() {
        return data;
    }
}

