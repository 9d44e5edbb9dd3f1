/*
 * Holds process-wide state for an Android app in a single Application object: lists of story text,
 * names, image URLs and descriptions, student and school profile fields, and several modification
 * dates. Other components read and replace these through plain getters and setters, and nothing
 * here saves them, so they last only as long as the process. The class also owns one Volley
 * request queue, created on first use; callers enqueue requests through addToRequestQueue and
 * cancel them by tag through cancelPendingRequests. getInstance and getContext return null until
 * onCreate has run.
 */
package lorrilio.travellist.hservices;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.Date;

/**
 * Android creates one instance of this class per process, so the static fields below act as
 * globals shared by every screen and request callback.
 */
public class MyApplication extends Application {

	/**
	 * Evaluates to "MyApplication", the simple class name, and is the tag both addToRequestQueue
	 * overloads fall back to, so cancelPendingRequests(TAG) cancels every request enqueued without
	 * its own non-empty tag.
	 */
	public static final String TAG = MyApplication.class.getSimpleName();
    public static final int minutes_to_redownload = 5; //(in minutes)
    /**
     * Public, static and not final, so any caller can replace the array or overwrite its entries
     * for the whole process.
     */
    public static String[] placeNameArray = {"Tenali","Conscious","Wise","Wisdom","Divine"};
    /**
     * Assigned in the constructor, which runs before onCreate sets mInstance; getInstance returns
     * mInstance, not this field.
     */
    static MyApplication myAppInstance;

    /**
     * Null until setCurrent_filename is called; nothing in this class reads it.
     */
    private String current_filename;

    public String getCurrent_filename() {
        return current_filename;
    }

    public void setCurrent_filename(String current_filename) {
        this.current_filename = current_filename;
    }

    public MyApplication()
    {
        myAppInstance = this;
    }

    /**
     * Stays null until the first getRequestQueue call; cancelPendingRequests relies on that null
     * check to skip cancelling when no queue exists.
     */
    private RequestQueue mRequestQueue;

    /**
     * The offline set of four lists starts empty rather than null, so its getters return a usable
     * list until a setter passes null.
     */
    ArrayList<String> al_Offline_telugu_story_APP = new ArrayList<String>();
    ArrayList<String> al_Offline_telugu_story_names_APP = new ArrayList<String>();
    ArrayList<String> al_Offline_telugu_story_images_url_APP = new ArrayList<String>();
    ArrayList<String> al_Offline_telugu_story_desc_APP = new ArrayList<String>();

    /**
     * Five more sets of four lists follow (al, al2, al3, al4 and al5), each laid out like the
     * offline set and also initialised empty.
     */
    ArrayList<String> al_telugu_story_APP = new ArrayList<String>();
    ArrayList<String> al_telugu_story_names_APP = new ArrayList<String>();
    ArrayList<String> al_telugu_story_images_url_APP = new ArrayList<String>();
    ArrayList<String> al_telugu_story_desc_APP = new ArrayList<String>();

    ArrayList<String> al2_telugu_story_APP = new ArrayList<String>();
    ArrayList<String> al2_telugu_story_names_APP = new ArrayList<String>();
    ArrayList<String> al2_telugu_story_images_url_APP = new ArrayList<String>();
    ArrayList<String> al2_telugu_story_desc_APP = new ArrayList<String>();

    ArrayList<String> al3_telugu_story_APP = new ArrayList<String>();
    ArrayList<String> al3_telugu_story_names_APP = new ArrayList<String>();
    ArrayList<String> al3_telugu_story_images_url_APP = new ArrayList<String>();
    ArrayList<String> al3_telugu_story_desc_APP = new ArrayList<String>();

    ArrayList<String> al4_telugu_story_APP = new ArrayList<String>();
    ArrayList<String> al4_telugu_story_names_APP = new ArrayList<String>();
    ArrayList<String> al4_telugu_story_images_url_APP = new ArrayList<String>();
    ArrayList<String> al4_telugu_story_desc_APP = new ArrayList<String>();

    ArrayList<String> al5_telugu_story_APP = new ArrayList<String>();
    ArrayList<String> al5_telugu_story_names_APP = new ArrayList<String>();
    ArrayList<String> al5_telugu_story_images_url_APP = new ArrayList<String>();
    ArrayList<String> al5_telugu_story_desc_APP = new ArrayList<String>();



    /**
     * Like every list getter here, this returns the stored list itself, so a caller that adds to
     * or clears it changes what all other callers see.
     */
    public ArrayList<String> getAl2_telugu_story_APP() {
        return al2_telugu_story_APP;
    }

    /**
     * Replaces the stored reference rather than copying into the old list, so anyone still holding
     * the previous list keeps the old contents.
     */
    public void setAl2_telugu_story_APP(ArrayList<String> al2_telugu_story_APP) {
        this.al2_telugu_story_APP = al2_telugu_story_APP;
    }

    public ArrayList<String> getAl2_telugu_story_names_APP() {
        return al2_telugu_story_names_APP;
    }

    public void setAl2_telugu_story_names_APP(ArrayList<String> al2_telugu_story_names_APP) {
        this.al2_telugu_story_names_APP = al2_telugu_story_names_APP;
    }

    public ArrayList<String> getAl2_telugu_story_images_url_APP() {
        return al2_telugu_story_images_url_APP;
    }

    public void setAl2_telugu_story_images_url_APP(ArrayList<String> al2_telugu_story_images_url_APP) {
        this.al2_telugu_story_images_url_APP = al2_telugu_story_images_url_APP;
    }

    public ArrayList<String> getAl2_telugu_story_desc_APP() {
        return al2_telugu_story_desc_APP;
    }

    public void setAl2_telugu_story_desc_APP(ArrayList<String> al2_telugu_story_desc_APP) {
        this.al2_telugu_story_desc_APP = al2_telugu_story_desc_APP;
    }


    public ArrayList<String> getAl3_telugu_story_APP() {
        return al3_telugu_story_APP;
    }

    public void setAl3_telugu_story_APP(ArrayList<String> al3_telugu_story_APP) {
        this.al3_telugu_story_APP = al3_telugu_story_APP;
    }

    public ArrayList<String> getAl3_telugu_story_names_APP() {
        return al3_telugu_story_names_APP;
    }

    public void setAl3_telugu_story_names_APP(ArrayList<String> al3_telugu_story_names_APP) {
        this.al3_telugu_story_names_APP = al3_telugu_story_names_APP;
    }

    public ArrayList<String> getAl3_telugu_story_images_url_APP() {
        return al3_telugu_story_images_url_APP;
    }

    public void setAl3_telugu_story_images_url_APP(ArrayList<String> al3_telugu_story_images_url_APP) {
        this.al3_telugu_story_images_url_APP = al3_telugu_story_images_url_APP;
    }

    public ArrayList<String> getAl3_telugu_story_desc_APP() {
        return al3_telugu_story_desc_APP;
    }

    public void setAl3_telugu_story_desc_APP(ArrayList<String> al3_telugu_story_desc_APP) {
        this.al3_telugu_story_desc_APP = al3_telugu_story_desc_APP;
    }

    public ArrayList<String> getAl4_telugu_story_APP() {
        return al4_telugu_story_APP;
    }

    public void setAl4_telugu_story_APP(ArrayList<String> al4_telugu_story_APP) {
        this.al4_telugu_story_APP = al4_telugu_story_APP;
    }

    public ArrayList<String> getAl4_telugu_story_names_APP() {
        return al4_telugu_story_names_APP;
    }

    public void setAl4_telugu_story_names_APP(ArrayList<String> al4_telugu_story_names_APP) {
        this.al4_telugu_story_names_APP = al4_telugu_story_names_APP;
    }

    public ArrayList<String> getAl4_telugu_story_images_url_APP() {
        return al4_telugu_story_images_url_APP;
    }

    public void setAl4_telugu_story_images_url_APP(ArrayList<String> al4_telugu_story_images_url_APP) {
        this.al4_telugu_story_images_url_APP = al4_telugu_story_images_url_APP;
    }

    public ArrayList<String> getAl4_telugu_story_desc_APP() {
        return al4_telugu_story_desc_APP;
    }

    public void setAl4_telugu_story_desc_APP(ArrayList<String> al4_telugu_story_desc_APP) {
        this.al4_telugu_story_desc_APP = al4_telugu_story_desc_APP;
    }

    public ArrayList<String> getAl5_telugu_story_APP() {
        return al5_telugu_story_APP;
    }

    public void setAl5_telugu_story_APP(ArrayList<String> al5_telugu_story_APP) {
        this.al5_telugu_story_APP = al5_telugu_story_APP;
    }

    public ArrayList<String> getAl5_telugu_story_names_APP() {
        return al5_telugu_story_names_APP;
    }

    public void setAl5_telugu_story_names_APP(ArrayList<String> al5_telugu_story_names_APP) {
        this.al5_telugu_story_names_APP = al5_telugu_story_names_APP;
    }

    public ArrayList<String> getAl5_telugu_story_images_url_APP() {
        return al5_telugu_story_images_url_APP;
    }

    public void setAl5_telugu_story_images_url_APP(ArrayList<String> al5_telugu_story_images_url_APP) {
        this.al5_telugu_story_images_url_APP = al5_telugu_story_images_url_APP;
    }

    public ArrayList<String> getAl5_telugu_story_desc_APP() {
        return al5_telugu_story_desc_APP;
    }

    public void setAl5_telugu_story_desc_APP(ArrayList<String> al5_telugu_story_desc_APP) {
        this.al5_telugu_story_desc_APP = al5_telugu_story_desc_APP;
    }

    public ArrayList<String> getAl_Offline_telugu_story_APP() {
        return al_Offline_telugu_story_APP;
    }

    public void setAl_Offline_telugu_story_APP(ArrayList<String> al_Offline_telugu_story_APP) {
        this.al_Offline_telugu_story_APP = al_Offline_telugu_story_APP;
    }

    public ArrayList<String> getAl_Offline_telugu_story_names_APP() {
        return al_Offline_telugu_story_names_APP;
    }

    public void setAl_Offline_telugu_story_names_APP(ArrayList<String> al_Offline_telugu_story_names_APP) {
        this.al_Offline_telugu_story_names_APP = al_Offline_telugu_story_names_APP;
    }

    public ArrayList<String> getAl_Offline_telugu_story_images_url_APP() {
        return al_Offline_telugu_story_images_url_APP;
    }

    public void setAl_Offline_telugu_story_images_url_APP(ArrayList<String> al_Offline_telugu_story_images_url_APP) {
        this.al_Offline_telugu_story_images_url_APP = al_Offline_telugu_story_images_url_APP;
    }

    public ArrayList<String> getAl_Offline_telugu_story_desc_APP() {
        return al_Offline_telugu_story_desc_APP;
    }

    public void setAl_Offline_telugu_story_desc_APP(ArrayList<String> al_Offline_telugu_story_desc_APP) {
        this.al_Offline_telugu_story_desc_APP = al_Offline_telugu_story_desc_APP;
    }


    public ArrayList<String> getAl_telugu_story_desc_APP() {
        return al_telugu_story_desc_APP;
    }

    public void setAl_telugu_story_desc_APP(ArrayList<String> al_telugu_story_desc_APP) {
        this.al_telugu_story_desc_APP = al_telugu_story_desc_APP;
    }

    public ArrayList<String> getAl_telugu_story_images_url_APP() {
        return al_telugu_story_images_url_APP;
    }

    public void setAl_telugu_story_images_url_APP(ArrayList<String> al_telugu_story_images_url_APP) {
        this.al_telugu_story_images_url_APP = al_telugu_story_images_url_APP;
    }

    public ArrayList<String> getAl_telugu_story_names_APP() {
        return al_telugu_story_names_APP;
    }

    public void setAl_telugu_story_names_APP(ArrayList<String> al_telugu_story_names_APP) {
        this.al_telugu_story_names_APP = al_telugu_story_names_APP;
    }

    public ArrayList<String> getAl_telugu_story_APP() {
        return al_telugu_story_APP;
    }

    public void setAl_telugu_story_APP(ArrayList<String> al_telugu_story_APP) {
        this.al_telugu_story_APP = al_telugu_story_APP;
    }




    /**
     * Null until setPersonalized_msg is called.
     */
    private String personalized_msg;

    public String getPersonalized_msg() {
        return personalized_msg;
    }

    public void setPersonalized_msg(String personalized_msg) {
        this.personalized_msg = personalized_msg;
    }

    /**
     * The date fields are public and uninitialised, so each getter returns null until its setter
     * runs or the field is assigned directly.
     */
    public Date getProfile_MDate() {
        return profile_MDate;
    }

    public void setProfile_MDate(Date profile_MDate) {
        this.profile_MDate = profile_MDate;
    }

    public Date getGallery_MDate() {
        return gallery_MDate;
    }

    public void setGallery_MDate(Date gallery_MDate) {
        this.gallery_MDate = gallery_MDate;
    }

    public Date getNotice_MDate() {
        return notice_MDate;
    }

    public void setNotice_MDate(Date notice_MDate) {
        this.notice_MDate = notice_MDate;
    }

    public Date getHwork_MDate() {
        return hwork_MDate;
    }

    public void setHwork_MDate(Date hwork_MDate) {
        this.hwork_MDate = hwork_MDate;
    }

    public Date getAtt_MDate() {
        return att_MDate;
    }

    public void setAtt_MDate(Date att_MDate) {
        this.att_MDate = att_MDate;
    }

    public Date getContact_MDate() {
        return contact_MDate;
    }

    public void setContact_MDate(Date contact_MDate) {
        this.contact_MDate = contact_MDate;
    }

    public Date getKnowledge_modified_date() {
        return Knowledge_modified_date;
    }

    public void setKnowledge_modified_date(Date knowledge_modified_date) {
        Knowledge_modified_date = knowledge_modified_date;
    }

    public String getSchool_emailAddress() {
        return school_emailAddress;
    }

    public void setSchool_emailAddress(String school_emailAddress) {
        this.school_emailAddress = school_emailAddress;
    }

    public String getSchool_landLine() {
        return school_landLine;
    }

    public void setSchool_landLine(String school_landLine) {
        this.school_landLine = school_landLine;
    }

    public String getSchool_Phone() {
        return school_Phone;
    }

    public void setSchool_Phone(String school_Phone) {
        this.school_Phone = school_Phone;
    }

    public String getSchool_address() {
        return school_address;
    }

    public void setSchool_address(String school_address) {
        this.school_address = school_address;
    }

    public String getSchool_principalName() {
        return school_principalName;
    }

    public void setSchool_principalName(String school_principalName) {
        this.school_principalName = school_principalName;
    }

    public String getAttendence() {
        return attendence;
    }

    public void setAttendence(String attendence) {
        this.attendence = attendence;
    }

    public String getFeesStatus() {
        return feesStatus;
    }

    public void setFeesStatus(String feesStatus) {
        this.feesStatus = feesStatus;
    }

    public ArrayList<String> getAl_knowledge_heading() {
        return al_knowledge_heading;
    }

    public void setAl_knowledge_heading(ArrayList<String> al_knowledge_heading) {
        this.al_knowledge_heading = al_knowledge_heading;
    }

    public ArrayList<String> getAl_knowledge_url() {
        return al_knowledge_url;
    }

    public void setAl_knowledge_url(ArrayList<String> al_knowledge_url) {
        this.al_knowledge_url = al_knowledge_url;
    }

    public ArrayList<String> getAl_class_heading() {
        return al_class_heading;
    }

    public void setAl_class_heading(ArrayList<String> al_class_heading) {
        this.al_class_heading = al_class_heading;
    }

    public ArrayList<String> getAl_class_info() {
        return al_class_info;
    }

    public void setAl_class_info(ArrayList<String> al_class_info) {
        this.al_class_info = al_class_info;
    }
    public ArrayList<String> getAl_class_date() {
        return al_class_date;
    }

    public void setAl_class_date(ArrayList<String> al_class_date) {
        this.al_class_date = al_class_date;
    }

    public ArrayList<String> getAl_class() {
        return al_class;
    }

    public void setAl_class(ArrayList<String> al_class) {
        this.al_class = al_class;
    }

    public ArrayList<String> getAl_event_date() {
        return al_event_date;
    }

    public void setAl_event_date(ArrayList<String> al_event_date) {
        this.al_event_date = al_event_date;
    }

    public ArrayList<String> getAl_event_heading() {
        return al_event_heading;
    }

    public void setAl_event_heading(ArrayList<String> al_event_heading) {
        this.al_event_heading = al_event_heading;
    }

    public ArrayList<String> getAl_event_info() {
        return al_event_info;
    }

    public void setAl_event_info(ArrayList<String> al_event_info) {
        this.al_event_info = al_event_info;
    }

    /**
     * Returns the application context stored by onCreate, or null if called before onCreate has
     * run.
     */
    public static Context getContext() {
        return mContext;
    }


    /**
     * Profile fields with no initialiser: strings start as null, and the int fields classs and
     * roll_no start as 0 until set.
     */
    private String StudentName;
    private String dob;
    private String parent_name;
    private int classs;
    private String mobile;
    private String address;
    private String photo_url;
    private int roll_no;
    private String school_Phone;
    private String attendence;
    private String feesStatus;
    private String school_emailAddress;

    private String school_landLine;



    private String school_address;
    private String  school_principalName;

    /**
     * These class and event lists have no initialiser, so their getters return null until set,
     * unlike the knowledge lists below, which start empty.
     */
    private ArrayList<String> al_class_heading;
    private ArrayList<String> al_class_info;
    private ArrayList<String> al_class_date;
    private ArrayList<String> al_class;


    private ArrayList<String> al_event_date;
    private ArrayList<String> al_event_heading;
    private ArrayList<String> al_event_info;


    ArrayList<String> al_knowledge_heading = new ArrayList<>();
    ArrayList<String> al_knowledge_url = new ArrayList<>();

    /**
     * Null until setAl_gallery_list is called.
     */
    private ArrayList<String> al_gallery_list;

    public ArrayList<String> getAl_gallery_list() {
        return al_gallery_list;
    }

    public void setAl_gallery_list(ArrayList<String> al_gallery_list) {
        this.al_gallery_list = al_gallery_list;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public int getClasss() {
        return classs;
    }

    public void setClasss(int classs) {
        this.classs = classs;
    }

    public String getParent_name() {
        return parent_name;
    }

    public void setParent_name(String parent_name) {
        this.parent_name = parent_name;
    }

    public int getRoll_no() {
        return roll_no;
    }

    public void setRoll_no(int roll_no) {
        this.roll_no = roll_no;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhoto_url() {
        return photo_url;
    }

    public void setPhoto_url(String photo_url) {
        this.photo_url = photo_url;
    }

    public String getStudentName() {
        return StudentName;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }


    // Returns the difference dateTwo - dateOne as [days, hours, minutes]
    public static ArrayList<Integer> getDateDiffString(Date dateOne, Date dateTwo)
    {
        // getTime gives milliseconds since the epoch; a null argument throws NullPointerException
        // here.
        long timeOne = dateOne.getTime();
        long timeTwo = dateTwo.getTime();
        // The products are computed in int arithmetic; the largest, 86,400,000, fits in an int
        // before it is widened to long.
        long oneDay = 1000 * 60 * 60 * 24;
        long oneHour = 1000 * 60 * 60;
        long oneMinute = 1000 * 60;

        // Each unit is the total elapsed time, not the remainder after larger units: for 26.5
        // hours, 95,400,000 ms, the results are 1 day, 26 hours and 1,590 minutes.
        long delta_hours = (timeTwo - timeOne)/oneHour;
        long delta_minutes = (timeTwo - timeOne)/oneMinute;
        // If dateTwo is before dateOne all three values are negative, and long division truncates
        // toward zero, so minus 90 minutes gives 0 days, -1 hours and -90 minutes.
        long delta_days = (timeTwo - timeOne)/oneDay;


        ArrayList<Integer> delta_time = new ArrayList<>();


        // The list order is fixed at index 0 for days, 1 for hours and 2 for minutes, and callers
        // read the values by these positions.
        delta_time.add((int)delta_days);
        delta_time.add((int)delta_hours);
        delta_time.add((int)delta_minutes);
        return delta_time;

    }




    /**
     * Static so that getContext can return it without an instance; assigned only in onCreate.
     */
    private static Context mContext;
    /**
     * Public, static and not final, so any code can change its value for the whole process.
     */
    public static int OFFLINE_CONSTANT_BUTTON = 123456789;

    /**
     * Read only once, when TELUGU_STORY_QUERY is built during class initialisation.
     */
    public static String KEY = "YOUR_SPREADSHEET_KEY";

    /**
     * Built by string concatenation when the class is initialised, so assigning a new KEY later
     * does not change this URL; the query asks the spreadsheet service for JSON output selecting
     * all columns.
     */
    public static String TELUGU_STORY_QUERY = "https://spreadsheets.google.com/tq?tqx=out:JSON&tq=select%20*%20&key="+KEY;



    /**
     * These dates are public and also have getters and setters, so they can be changed either way.
     */
    public Date Knowledge_modified_date;
    public Date contact_MDate;
    public Date att_MDate;
    public Date hwork_MDate;
    public Date notice_MDate;
    public Date gallery_MDate;
    public Date profile_MDate;

    /**
     * Calls super.onCreate first, then stores this instance and the application context in the
     * static fields that getInstance and getContext return.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        mContext = getApplicationContext();
    }

    /**
     * Returns the instance stored by onCreate rather than myAppInstance, so it is null until
     * onCreate has run.
     */
    public static synchronized MyApplication getInstance() {
        return mInstance;
    }

    private static MyApplication mInstance;

    /**
     * Created on the first call and reused afterwards; it is built from the application context,
     * so the queue is not tied to any one activity, and Volley.newRequestQueue starts it before
     * returning.
     */
    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }

        return mRequestQueue;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either falls back to TAG; the request
     * is then added to the queue, which is created if it does not yet exist.
     */
    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // set the default tag if tag is empty
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(req);
    }

    /**
     * Always tags with TAG, so any value a caller set with setTag before calling is replaced.
     */
    public <T> void addToRequestQueue(Request<T> req) {
        req.setTag(TAG);
        getRequestQueue().add(req);
    }

    /**
     * Does nothing when the queue has never been created, so cancelling never builds a queue;
     * otherwise Volley cancels every queued request whose tag equals the given object.
     */
    public void cancelPendingRequests(Object tag) {
        if (mRequestQueue != null) {
            mRequestQueue.cancelAll(tag);
        }
    }

    /**
     * Returns 0 until setTabPositon is called, the default for an int field.
     */
    public int getTabPositon() {
        return tabPositon;
    }

    public void setTabPositon(int tabPositon) {
        this.tabPositon = tabPositon;
    }

    private int tabPositon;

}
