package com.soltebex.genset.bean;

/**
 * for search history
 */
public class SearchHistory {
    private Long id;

    private long userid;

    /**
     * 0 is genset search, 1 is store and 2 is project. Type takes no part in equals or hashCode,
     * so the same keyword under two types counts as one entry.
     */
    private int type; //0 is gentsetsearch;1 is store;2 is project

    private String keywrod;

    /**
     * id is a boxed Long and may be null before the row is stored, but equals then fails on it.
     */
    public SearchHistory(Long id, long userid, int type, String keywrod) {
        this.id = id;
        this.userid = userid;
        this.type = type;
        this.keywrod = keywrod;
    }

    public SearchHistory() {
    }

    public Long getId() {
        return this.id;
    }

    public long getUserid() {
        return this.userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getKeywrod() {
        return this.keywrod;
    }

    public void setKeywrod(String keywrod) {
        this.keywrod = keywrod;
    }

    @Override
    public String toString() {
        return "SearchHistory{" +
                "id=" + id +
                ", userid=" + userid +
                ", type=" + type +
                ", keywrod='" + keywrod + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || (getClass() != o.getClass())) return false;

        // Two entries are equal when their ids match, or when user and keyword match, so a row
        // with a new id still matches an existing row with the same keyword. Both ids must be
        // non-null, or unboxing them throws NullPointerException. keywrod must also be non-null
        // when the ids differ.
        SearchHistory that = (SearchHistory) o;
        // same entry if the ids match, or if user and keyword match
        return id.longValue() == that.getId().longValue() || (this.userid == that.userid &&
                this.keywrod.equals(that.keywrod));
    }

    @Override
    public int hashCode() {
        // Equality can link entries through either the id or the user and keyword, so no field
        // can be hashed consistently; every entry returns the same hash.
        return SearchHistory.class.hashCode();
    }

    public void setId(Long id) {
        this.id = id;
    }
}
