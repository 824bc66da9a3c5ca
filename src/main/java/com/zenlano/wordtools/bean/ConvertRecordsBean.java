/*
 * Holds one conversion record as public fields, each with a getter and setter that read or write
 * it directly with no checks, so field access and accessors are interchangeable. FileConvertBean
 * wraps one instance and FileConvertHistoryBean a list of them. Under Java serialization every
 * field goes along, so the list placed in original_file_url must itself be serializable.
 */
package com.zenlano.wordtools.bean;

import java.io.Serializable;
import java.util.List;

public class ConvertRecordsBean implements Serializable {
   public int id;
   public String convert_state;
   public String convert_type;
   public long created_at;
   /**
    * The getter hands back the same list reference the setter stored, so edits to that list show
    * through the bean.
    */
   public List<String> original_file_url;
   public int account_id;
   public String convert_file_url;
   public String file_name;
   /**
    * Kept as text, so any size formatting is up to whoever sets it.
    */
   public String file_size;

   public int getId() {
      return id;
   }

   public void setId(int id) {
      this.id = id;
   }

   public String getConvert_state() {
      return convert_state;
   }

   public void setConvert_state(String convert_state) {
      this.convert_state = convert_state;
   }

   public String getConvert_type() {
      return convert_type;
   }
   public void setConvert_type(String convert_type) {
      this.convert_type = convert_type;
   }

   public long getCreated_at() {
      return created_at;
   }

   public void setCreated_at(long created_at) {
      this.created_at = created_at;
   }

   public List<String> getOriginal_file_url() {
      return original_file_url;
   }

   public void setOriginal_file_url(List<String> original_file_url) {
      this.original_file_url = original_file_url;
   }

   public int getAccount_id() {
      return account_id;
   }

   public void setAccount_id(int account_id) {
      this.account_id = account_id;
   }

   public String getConvert_file_url() {
      return convert_file_url;
   }

   public void setConvert_file_url(String convert_file_url) {
      this.convert_file_url = convert_file_url;
   }

   public void setFile_name(String file_name) {
      this.file_name = file_name;
   }

   public String getFile_name() {
      return file_name;
   }

   public String getFile_size() {
      return file_size;
   }

   public void setFile_size(String file_size) {
      this.file_size = file_size;
   }
}
