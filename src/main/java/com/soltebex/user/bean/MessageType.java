/*
 * Groups message types, each with an id, a name and a count, together with a count flag and a
 * count string.
 */
package com.soltebex.user.bean;

import java.util.List;

public class MessageType {
    private List<Type> Type;
    private boolean IsCount;
    /**
     * The count text is stored apart from the integer counts in Type, and nothing keeps the two in
     * agreement.
     */
    private String CountStr;
    public void setType(List<Type> Type) {
         this.Type = Type;
     }
     public List<Type> getType() {
         return Type;
     }

    public void setIsCount(boolean IsCount) {
         this.IsCount = IsCount;
     }
     public boolean getIsCount() {
         return IsCount;
     }

    public void setCountStr(String CountStr) {
         this.CountStr = CountStr;
     }
     public String getCountStr() {
         return CountStr;
     }

    /**
     * A static nested class, so a Type can be created without a MessageType instance.
     */
    public static class Type {
        private int Count;
        private int TypeId;
        private String TypeName;
        public void setCount(int Count) {
             this.Count = Count;
         }
         public int getCount() {
             return Count;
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

    }
}
