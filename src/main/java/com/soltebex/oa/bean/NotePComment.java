/*
 * A comment on a project diary entry. It records who wrote it (UserId, WriterName), who received
 * it (ReceiverId, ReceiverName), the text and the time as text. The field names follow the keys of
 * the sample record so a name-based mapping fills them. There is no logic beyond the accessors and
 * toString.
 */
package com.soltebex.oa.bean;

public class NotePComment {


    /**
     * OAWorkDiaryForProjectCommentId : 1
     * Content : 你好
     * Time : 2018-05-18T13:19:17.993
     * OAWorkDiaryProjectId : 1
     * ReceiverId : 1
     * UserId : 1
     */

    private int OAWorkDiaryForProjectCommentId;
    private String Content;
    /**
     * Kept as the raw timestamp string, such as the one in the sample; nothing here parses it.
     */
    private String Time;
    /**
     * Links the comment to its diary entry by id.
     */
    private int OAWorkDiaryProjectId;
    private int ReceiverId;
    private int UserId;
    /**
     * Not in the sample record; these names stay null when absent, while the int ids default to 0.
     */
    private String WriterName;
    private String ReceiverName;

    public int getOAWorkDiaryForProjectCommentId() {
        return OAWorkDiaryForProjectCommentId;
    }

    public void setOAWorkDiaryForProjectCommentId(int OAWorkDiaryForProjectCommentId) {
        this.OAWorkDiaryForProjectCommentId = OAWorkDiaryForProjectCommentId;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }

    public int getOAWorkDiaryProjectId() {
        return OAWorkDiaryProjectId;
    }

    public void setOAWorkDiaryProjectId(int OAWorkDiaryProjectId) {
        this.OAWorkDiaryProjectId = OAWorkDiaryProjectId;
    }

    public int getReceiverId() {
        return ReceiverId;
    }

    public void setReceiverId(int receiverId) {
        ReceiverId = receiverId;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public String getWriterName() {
        return WriterName;
    }

    public void setWriterName(String writerName) {
        WriterName = writerName;
    }

    public String getReceiverName() {
        return ReceiverName;
    }

    public void setReceiverName(String receiverName) {
        ReceiverName = receiverName;
    }

    @Override
    public String toString() {
        // Prints all eight fields.
        return "NotePComment{" +
                "OAWorkDiaryForProjectCommentId=" + OAWorkDiaryForProjectCommentId +
                ", Content='" + Content + '\'' +
                ", Time='" + Time + '\'' +
                ", OAWorkDiaryProjectId=" + OAWorkDiaryProjectId +
                ", ReceiverId=" + ReceiverId +
                ", UserId=" + UserId +
                ", WriterName='" + WriterName + '\'' +
                ", ReceiverName='" + ReceiverName + '\'' +
                '}';
    }
}
