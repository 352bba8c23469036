/*
 * Describes a page by its path, title and a JSON data object.
 */
package applog.api;

import org.json.JSONObject;

public interface PageInfo {
    String path();

    String title();

    JSONObject getData();
}
