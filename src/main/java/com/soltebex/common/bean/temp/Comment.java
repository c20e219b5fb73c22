/*
 * Holds one comment on a work-diary entry, with the ids and names of the writer and the receiver,
 * and identifies comments by ID alone. The two eight-argument constructors differ only in taking
 * ID as a primitive long or as a Long. A call passing a Long or null picks the Long one, and a
 * call passing a long value picks the other. equals and hashCode read only ID, so the other fields
 * can change without moving an instance within a hash set.
 */
package com.soltebex.common.bean.temp;

import java.util.Objects;

public class Comment {

    /**
     * Boxed so it can be null before an id is assigned; the no-argument constructor leaves it
     * null, and two such comments compare equal.
     */
    private Long ID;
    private String Content;         // 评论内容
    private String Time;            // 评论时间
    /**
     * The int ids default to 0 when the no-argument constructor is used and no setter is called.
     */
    private int OAWorkDiaryId;      // 评论的日志id
    private int ReceiverId;            // 接受方ID
    private int UserId;            // 评论人ID
    private String WriterName;
    private String ReceiverName;      //被评论的用户名

    public Comment() {
    }

    /**
     * The primitive long is boxed on assignment, so this constructor never leaves ID null; for
     * example, passing 5 stores Long 5.
     */
    public Comment(long ID, String content, String time, int OAWorkDiaryId, int receiverId, int userId, String writerName, String receiverName) {
        this.ID = ID;
        Content = content;
        Time = time;
        this.OAWorkDiaryId = OAWorkDiaryId;
        ReceiverId = receiverId;
        UserId = userId;
        WriterName = writerName;
        ReceiverName = receiverName;
    }

    @Override
    public String toString() {
        return "Comment{" +
                "ID=" + ID +
                ", Content='" + Content + '\'' +
                ", Time='" + Time + '\'' +
                ", OAWorkDiaryId=" + OAWorkDiaryId +
                ", ReceiverId=" + ReceiverId +
                ", UserId=" + UserId +
                ", WriterName='" + WriterName + '\'' +
                ", ReceiverName='" + ReceiverName + '\'' +
                '}';
    }


    /**
     * Stores ID as given, so passing null gives a comment that equals every other comment whose ID
     * is also null.
     */
    public Comment(Long ID, String Content, String Time, int OAWorkDiaryId, int ReceiverId, int UserId, String WriterName, String ReceiverName) {
        this.ID = ID;
        this.Content = Content;
        this.Time = Time;
        this.OAWorkDiaryId = OAWorkDiaryId;
        this.ReceiverId = ReceiverId;
        this.UserId = UserId;
        this.WriterName = WriterName;
        this.ReceiverName = ReceiverName;
    }

    public Long getID() {
        return ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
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

    public int getOAWorkDiaryId() {
        return OAWorkDiaryId;
    }

    public void setOAWorkDiaryId(int OAWorkDiaryId) {
        this.OAWorkDiaryId = OAWorkDiaryId;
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

    /**
     * Two comments are equal when their IDs match, or when both IDs are null; hashCode is
     * derived from ID alone, so hash-based collections treat equal comments as duplicates.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof Comment) {
            return Objects.equals(this.ID, ((Comment) o).getID());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(ID);
    }

}
