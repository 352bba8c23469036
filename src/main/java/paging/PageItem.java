/*
 * An item of a paged list (BaseEntity and the entities built on it). It declares no members.
 */
package paging;

public interface PageItem {
}
