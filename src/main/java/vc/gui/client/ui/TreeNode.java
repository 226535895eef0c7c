package vc.gui.client.ui;

import javax.swing.tree.DefaultMutableTreeNode;

import vc.corba.client.VCClient;
import vc.corba.common.data.Directory;
import vc.corba.common.intf.ProjectDBManager;

public class TreeNode extends DefaultMutableTreeNode
{
	String osDirectory;
	/**
	 * The empty child gives the node an expand handle before its subdirectories are loaded.
	 */
	public TreeNode(Directory dir)
	{
		super(dir);
		add(new TreeNode()); // Empty Child
	}
	public TreeNode()
	{
		super();
	}
	/**
	 * The tree shows the node by its directory name.
	 */
	public String toString()
	{
		return ((Directory)getUserObject()).name;
	}
	public void addSubDirectories(ProjectDBManager dbManager) throws Throwable
	{
		Directory[] allDirs=null;
		TreeNode newNode=null;
		// Drops the placeholder and any earlier children before loading again.
		removeAllChildren();
		// The node named "$" is the root and loads the top-level directories.
		if(((Directory)getUserObject()).name.compareTo("$")==0) //Load for the root node
			allDirs=dbManager.getRootDirectories(VCClient.connectionID);
		else
			allDirs=dbManager.getSubDirectories(VCClient.connectionID,((Directory)getUserObject()).id);
		//Add the nodes as the children of the current node in the Project tree.
		for(int i=0;i<allDirs.length;i++)
			{
				// Each new child gets its own placeholder, so it loads only when expanded.
				newNode=new TreeNode(allDirs[i]);
				this.add(newNode);
			}
	}
	/*
	*addChildNode:- Adds a node corresponding to a position in the project tree
	*/
	public TreeNode addChildNode(Directory dir)
	{
		// Removes the placeholder so the new node does not sit beside an empty entry.
		if(getChildCount()>0&&((TreeNode)getChildAt(0)).getUserObject()==null)
			removeAllChildren();
		TreeNode projectNode=new TreeNode(dir);
		this.add(projectNode);
		return projectNode;
	}
	/*
	*getChildNode:- Searches for child node corresponding to the dirid.
	*/
	public TreeNode getChildNode(String id)
	{
		int childCount=getChildCount();
		TreeNode desiredNode=null;
		TreeNode childAt=null;
		//Look for node at next level, skipping the empty placeholder child of unexpanded nodes
		for(int i=0;i<childCount;i++)
		{
			childAt=(TreeNode)getChildAt(i);
			if(childAt.getUserObject()!=null&&((Directory)childAt.getUserObject()).id.compareTo(id)==0)
			{
				desiredNode=childAt;
				break;
			}
		}
		if(desiredNode!=null)
			return desiredNode;
		//Look for Node at the next subsequent levels depth first
		for(int i=0;i<childCount;i++)
		{
			childAt=(TreeNode)getChildAt(i);
			desiredNode=childAt.getChildNode(id);
			if(desiredNode!=null)
				break;
		}
		return desiredNode;
	}
}
