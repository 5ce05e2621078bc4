/*
 * Holds an ordered list of packet fragments, each a buffer with an offset and a length, and keeps
 * a running byte total in size. It can flatten the list into one array or cut a byte range out of
 * it. Every method that changes or reads the list and size, apart from getFragmentsInternal,
 * synchronizes on the fragments list itself. getFragmentsInternal returns the live list without
 * that lock, while getFragments returns a snapshot copy. startTime and duration are carried along
 * without locking.
 */
package com.lanteza.util;

import java.util.ArrayList;
import java.util.List;

public class PacketFragmentList
{
	protected List<IPacketFragment> fragments = new ArrayList<IPacketFragment>();
	/**
	 * Sum of getLen() over all fragments, updated on every add and remove, so size() does not need
	 * to walk the list.
	 */
	protected int size = 0;

	protected long startTime = 0;
	protected long duration = 0;

	/**
	 * Each fragment is cloned through IPacketFragment.clone, and size is copied under the same
	 * lock so the copy's total matches its fragments.
	 */
	@Override
	public PacketFragmentList clone()
	{
		PacketFragmentList clonedPfl = new PacketFragmentList();
		synchronized (this.fragments)
		{
			for (IPacketFragment pf : fragments)
			{
				clonedPfl.fragments.add(pf.clone());
			}
			clonedPfl.size = this.size;
		}

		clonedPfl.startTime = this.startTime;
		clonedPfl.duration = this.duration;
				
		return clonedPfl;
	}

    /**
     * Takes a snapshot of the other list first, under that list's lock, then appends under this
     * list's lock, so the two locks are never held at the same time.
     */
    public void addPacketFragments(PacketFragmentList packetFragments)
    {
    		List<IPacketFragment> fragmentsLocal = packetFragments.getFragments();
    		synchronized(fragments)
    		{
    			fragments.addAll(fragmentsLocal);
    			for(IPacketFragment fragmentLocal : fragmentsLocal)
    			{
    				this.size += fragmentLocal.getLen();
    			}
        	}
    }
    
    public void addPacketFragment(IPacketFragment packetFragment)
    {
    	synchronized(fragments)
    	{
    		fragments.add(packetFragment);
    		size += packetFragment.getLen();
    	}
    }
    
    /**
     * An index outside 0 to the fragment count makes ArrayList throw before size is changed.
     */
    public void addPacketFragment(int ndx, IPacketFragment packetFragment)
    {
    	synchronized(fragments)
    	{
    		fragments.add(ndx, packetFragment);
    		size += packetFragment.getLen();
    	}
    }
    
    /**
     * An index at or past the fragment count returns null and changes nothing. Negative indices
     * are not checked here.
     */
    public IPacketFragment removeFragment(int ndx)
    {
    	IPacketFragment removedFragment = null;
    	synchronized(fragments)
    	{
    		if (ndx < fragments.size())
    		{
    			removedFragment = fragments.remove(ndx);
    			if (removedFragment != null)
    				size -= removedFragment.getLen();
    		}
    	}
    	return removedFragment;
    }
    
    /**
     * Rebuilds the list without the len bytes that start at logical position start, where
     * positions run across all fragments. Fragments wholly before or after the cut are kept as
     * they are, and an overlapping fragment is replaced by clones covering only its parts outside
     * the cut. For example, with two 10-byte fragments, start 5 and len 10, the first becomes its
     * first 5 bytes and the second becomes offset+5 with length 5, for a total of 10.
     */
    public void removeBytes(int start, int len)
    {   	    	
    		List<IPacketFragment> resultFragments = new ArrayList<IPacketFragment>();
    		synchronized(fragments)
    		{
    			int pos = 0;
    			int listLen = 0;
    			
    			for(int i=0; i<fragments.size(); i++)
    			{
    				IPacketFragment fragment = fragments.get(i);
    				
    				byte[] buf = fragment.getBuffer();
    				int offset = fragment.getOffset();
    				int fragLen = fragment.getLen();

    				if (pos + fragment.getLen() <= start)
    				{
    					resultFragments.add(fragment);
    					listLen += fragment.getLen();
    				}
        			else if (pos >= start + len)
        			{
    					resultFragments.add(fragment);
    					listLen += fragment.getLen();
        			}
        			else if (pos >= start)
        			{
        				if (pos + fragment.getLen() > start + len)
        				{
        					// A clone is changed rather than the original, because snapshots from
        					// getFragments hold the same fragment objects.
        					IPacketFragment newFragment = fragment.clone();
                			newFragment.setOffset(offset+(len-(pos-start)));
                			newFragment.setLen(fragLen-(len-(pos-start)));
    					
                			resultFragments.add(newFragment);
    						listLen += newFragment.getLen();
        				}
        			}
        			else if (pos < start)
        			{
        				IPacketFragment newFragment = fragment.clone();
            			newFragment.setLen(start-pos);
        				
	    				resultFragments.add(newFragment);
						listLen += newFragment.getLen();

        				if (pos + fragment.getLen() > start + len)
        				{
        					newFragment = fragment.clone();
                			newFragment.setOffset(offset+(start-pos+len));
                			newFragment.setLen(fragLen-(start-pos+len));
    					
    						resultFragments.add(newFragment);
    						listLen += newFragment.getLen();
        				}
        			}
        			
        			pos += fragment.getLen();
    			}

    			fragments.clear();
    			fragments.addAll(resultFragments);
    			this.size = listLen;
    		}
    }
    
    public void clearFragment()
    {
    	synchronized(fragments)
    	{
    		fragments.clear();
    		size = 0;
    	}
    }
    
    public int size()
    {
    		synchronized(fragments)
    		{
    			return size;
    		}
    }

    /**
     * Returns the live list. Callers that iterate or change it must synchronize on it themselves,
     * and changes made this way do not update size.
     */
    public List<IPacketFragment> getFragmentsInternal()
    {
		return fragments;
    }
    
    public List<IPacketFragment> getFragments()
    {
		List<IPacketFragment> fragmentsLocal = new ArrayList<IPacketFragment>();

    		synchronized(fragments)
    		{
    			fragmentsLocal.addAll(fragments);
    		}
    		
    		return fragmentsLocal;
    }

	public long getStartTime()
	{
		return startTime;
	}

	public void setStartTime(long startTime)
	{
		this.startTime = startTime;
	}

	public long getDuration()
	{
		return duration;
	}

	public void setDuration(long duration)
	{
		this.duration = duration;
	}

    public byte[] toByteArray()
    {
    		return toByteArray(false);
    }
    
    /**
     * Returns an empty array when the list is empty or size is not positive. When there is one
     * fragment covering its whole buffer and no copy is forced, that buffer itself is returned, so
     * writing to the result changes the fragment. In every other case the bytes are copied.
     */
    public byte[] toByteArray(boolean forceCopyBytes)
    {
    		byte[] bytes = null;
    		
		synchronized(fragments)
		{
			int fragLen = fragments.size();
			if (size <= 0 || fragLen <= 0)
			{
				return new byte[0];
			}
			else if (!forceCopyBytes && fragLen == 1)
			{
				IPacketFragment fragment = fragments.get(0);
				if (fragment.getOffset() == 0 && fragment.getBuffer().length == fragment.getLen())
				{
					bytes = fragment.getBuffer();
				}
				else
				{
					bytes = new byte[fragment.getLen()];
					System.arraycopy(fragment.getBuffer(), fragment.getOffset(), bytes, 0, fragment.getLen());
				}
			}
			else
			{
				// The total here is summed from the fragments, not taken from the size field.
				int size = 0;
				for(IPacketFragment fragment : fragments)
				{
					size += fragment.getLen();
				}
				
				int pos = 0;
				bytes = new byte[size];
				for(IPacketFragment fragment : fragments)
				{
					System.arraycopy(fragment.getBuffer(), fragment.getOffset(), bytes, pos, fragment.getLen());
					pos += fragment.getLen();
				}
			}
		}

		return bytes;
    }
}
