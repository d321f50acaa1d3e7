/*
 * Holds a book's name and image string. getCardName and setCardName act on booksname,
 * getImageResourceId and setImageResourceId act on bookimage, and btntext has no accessor.
 */
package com.elvabex.hp.login_reg_design;

public class Book {
    String booksname;
    String bookimage;
    String btntext;
    public Book(){
    }
    public String getCardName(){
        return booksname;
    }
    public void setCardName(String cardName){
        this.booksname=cardName;
    }
    public String getImageResourceId(){
        return bookimage;
    }
    public void setImageResourceId(String imageResourceId){
        this.bookimage=imageResourceId;
    }
}
