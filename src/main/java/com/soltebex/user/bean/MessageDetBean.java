/*
 * Holds one page of message records with its paging numbers: the current page index, page size,
 * total item and page counts, first and last record indexes, a list of page numbers, and the
 * records themselves as nested Data objects. All values are set from outside and returned
 * unchanged. The bean does not work out the page count or the record indexes from each other.
 */
package com.soltebex.user.bean;

import java.util.List;

public class MessageDetBean {
    private int CurrentPageIndex;
    private int PageSize;
    private int TotalItemCount;
    /**
     * Not derived from the other counts. For example, with TotalItemCount 45 and PageSize 10, the
     * getter still returns whatever was set, not 5.
     */
    private int TotalPageCount;
    private int StartRecordIndex;
    private int EndRecordIndex;
    private List<Integer> Pages;
    /**
     * The field and the nested class share the name Data. Java reads it as the type in List<Data>
     * and as the field in this.Data, so both uses compile.
     */
    private List<Data> Data;
    public void setCurrentPageIndex(int CurrentPageIndex) {
         this.CurrentPageIndex = CurrentPageIndex;
     }
     public int getCurrentPageIndex() {
         return CurrentPageIndex;
     }

    public void setPageSize(int PageSize) {
         this.PageSize = PageSize;
     }
     public int getPageSize() {
         return PageSize;
     }

    public void setTotalItemCount(int TotalItemCount) {
         this.TotalItemCount = TotalItemCount;
     }
     public int getTotalItemCount() {
         return TotalItemCount;
     }

    public void setTotalPageCount(int TotalPageCount) {
         this.TotalPageCount = TotalPageCount;
     }
     public int getTotalPageCount() {
         return TotalPageCount;
     }

    public void setStartRecordIndex(int StartRecordIndex) {
         this.StartRecordIndex = StartRecordIndex;
     }
     public int getStartRecordIndex() {
         return StartRecordIndex;
     }

    public void setEndRecordIndex(int EndRecordIndex) {
         this.EndRecordIndex = EndRecordIndex;
     }
     public int getEndRecordIndex() {
         return EndRecordIndex;
     }

    public void setPages(List<Integer> Pages) {
         this.Pages = Pages;
     }
     public List<Integer> getPages() {
         return Pages;
     }

    public void setData(List<Data> Data) {
         this.Data = Data;
     }
     public List<Data> getData() {
         return Data;
     }

    /**
     * Data is an inner, non-static class, so creating one with new needs an enclosing
     * MessageDetBean instance, as in outer.new Data().
     */
    public class Data{
        private int RecordId;
        private int TypeId;
        private String TypeName;
        private String PushContent;
        private String CreateTime;
        private boolean IsRead;
        public void setRecordId(int RecordId) {
             this.RecordId = RecordId;
         }
         public int getRecordId() {
             return RecordId;
         }

        public void setTypeId(int TypeId) {
             this.TypeId = TypeId;
         }
         public int getTypeId() {
             return TypeId;
         }

        public void setTypeName(String TypeName) {
             this.TypeName = TypeName;
         }
         public String getTypeName() {
             return TypeName;
         }

        public void setPushContent(String PushContent) {
             this.PushContent = PushContent;
         }
         public String getPushContent() {
             return PushContent;
         }

        public void setCreateTime(String CreateTime) {
             this.CreateTime = CreateTime;
         }
         public String getCreateTime() {
             return CreateTime;
         }

        public void setIsRead(boolean IsRead) {
             this.IsRead = IsRead;
         }
         /**
          * This boolean getter uses the get prefix rather than is, so under JavaBeans naming the
          * property is isRead.
          */
         public boolean getIsRead() {
             return IsRead;
         }

    }
}
